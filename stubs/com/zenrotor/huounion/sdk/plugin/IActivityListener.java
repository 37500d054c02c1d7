// Stand-in for the host SDK's listener through which the game's activity forwards its calls to a plug-in.
package com.zenrotor.huounion.sdk.plugin;

import android.content.Intent;

public interface IActivityListener {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    boolean onBackPressed();
    void onStart();
    void onRestart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onNewIntent(Intent intent);
}
