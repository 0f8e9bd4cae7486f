/*
 * Shows an error screen and hands its exit choice back to the activity that started it, always
 * with result code 1001 and an "actionCode" extra: the manual-connect button returns 1 and closes
 * the screen, while a Back press returns 0 before the default Back handling runs.
 */
package com.zaltatro.hw.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.zaltatro.hw.ui.KGTransButton;
import com.zaltatro.widgetplayer.R;

public class ErrorActivity extends Activity {

    private KGTransButton manConnectButton;

    Intent intent;

    @Override
    public void onCreate(Bundle bundle) {
        Log.d("ErrorActivity", "onCreate");
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hw_error_layout);
        intent = new Intent();

        manConnectButton = (KGTransButton) findViewById(R.id.btn_man_connect);
        manConnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("actionCode",1);
                setResult(1001,intent);
                finish();
            }
        });


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back event sets the result; a held key's auto-repeat events (repeat count
        // above 0) go straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            intent.putExtra("actionCode",0);
            setResult(1001,intent);
        }
        return super.onKeyDown(keyCode, event);
    }



}
