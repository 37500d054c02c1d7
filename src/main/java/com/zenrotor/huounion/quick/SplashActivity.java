/*
 * Splash screen built on the vendor's GameSplashActivity with a white background. When the splash
 * stops, it starts the game activity named by class name in this package and finishes itself.
 */
package com.zenrotor.huounion.quick;

import android.content.Intent;
import android.graphics.Color;

import com.dwzbvivo.GameSplashActivity;

public class SplashActivity extends GameSplashActivity {

    /**
     * 开屏背景色
     * @return
     * 0xffFFFFFF 白色
     */
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), "org.cocos2dx.lua.AppActivity");
        startActivity(intent);
        finish();
    }
}
