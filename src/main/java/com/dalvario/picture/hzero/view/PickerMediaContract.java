/*
 * Activity result contract for MediaPickerActivity: createIntent passes the PickerMediaParameter
 * as the "parameter" extra, and parseResult turns the reply into a PickerMediaResult.
 */
package com.dalvario.picture.hzero.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.dalvario.picture.hzero.activity.MediaPickerActivity;
import com.dalvario.picture.hzero.entity.MediaModel;
import com.dalvario.picture.hzero.entity.PickerMediaParameter;
import com.dalvario.picture.hzero.entity.PickerMediaResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the media picker and reads what it hands back.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        return new Intent(context, MediaPickerActivity.class).putExtra("parameter", input);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        // A cancel or a missing Intent gives picker false, request code -1 and an empty list, so
        // callers can check isPicker() and still iterate the list safely.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new PickerMediaResult(false, -1, new ArrayList<>());
        }
        // A missing requestCode extra reads as 0, and a missing media extra gives a null list.
        return new PickerMediaResult(true, intent.getIntExtra("requestCode", 0),
                (List<MediaModel>) intent.getSerializableExtra("media"));
    }
}
