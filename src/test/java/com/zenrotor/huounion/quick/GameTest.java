/*
 * Robolectric tests that drive the game's AppActivity and its user and pay members against the
 * stubbed channel SDK (Sdk, User, Payment, Platform) and the stubbed host SDK (HuoUnionSDK and the
 * fetchers), then read back what reached each side. The stubs are singletons and the fetchers keep
 * static fields, so each step of a test sees what earlier steps left behind. startGame gives every
 * case a fresh activity, an empty channel call log and a known host role.
 */
package com.zenrotor.huounion.quick;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.dwzbvivo.*;
import com.dwzbvivo.entity.*;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.UserToken;
import com.zenrotor.huounion.sdk.pay.*;
import com.zenrotor.huounion.sdk.user.*;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private ActivityController<AppActivity> controller;
    private AppActivity game;
    /**
     * The order values are chosen so each field can be told apart when paidOrderReportsHostOrderId
     * reads them back: count 2, price 6.0, cp order id cp1, host order id host42.
     */
    private final PayInfoWrapper order = new PayInfoWrapper(
            new PayInfo("cp1", "p9", "Gems", "60 gems", 2, 6.0), new PayInfoWrapper.OrderInfo("host42"));

    @Before
    public void startGame() {
        // Clearing the log is required because the loop below calls startGame again. Without it, a
        // recorded "exit" from the first pass would make the false pass fail.
        Sdk.getInstance().calls.clear();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        game = controller.get();
        // Role creation time 1700000000 is the value that paidOrderReportsHostOrderId expects to
        // find on the role sent with the payment.
        HuoUnionSDK.getInstance().setGameRole(new HuoUnionUserInfo("s1", "Server 1", "r1", "Hero", 30, 5, 1700000000L, "1"));
    }

    @Test
    public void lifecycleReachesChannel() {
        controller.pause().stop().restart().start().resume();
        shadowOf(game).callOnActivityResult(1, 0, null);
        controller.newIntent(new Intent()).pause().stop().destroy();
        // containsAll ignores order and duplicates, so the onStart and onResume already logged by
        // setup() do no harm.
        assertTrue(Sdk.getInstance().calls.containsAll(List.of("onStart", "onRestart", "onResume", "onPause",
                "onStop", "onDestroy", "onActivityResult", "onNewIntent")));
    }

    @Test
    public void backShowsExitDialogOrRunsGameDefault() {
        // The first pass expects the channel's exit dialog, which shows up as "exit" in the log.
        // The second pass expects the host's default dialog instead. In both passes, clicking the
        // positive button must finish the activity.
        for (boolean channelDialog : new boolean[] {true, false}) {
            Platform.getInstance().setShowExitDialog(channelDialog);
            startGame();
            game.onBackPressed();
            assertEquals(channelDialog, Sdk.getInstance().calls.contains("exit"));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertFalse(game.isFinishing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets queued main-thread work run before the finish check.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(game.isFinishing());
        }

        // With the host's activity cleared by init(null, null), back must show no new dialog (the
        // latest dialog stays the same) but must still finish the game.
        startGame();
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        HuoUnionSDK.getInstance().init(null, null);
        game.onBackPressed();
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(game.isFinishing());
    }

    @Test
    public void loginOnMainOrOtherThreadOrCancelled() throws InterruptedException {
        User.getInstance().signIn(new UserInfo("u1", "player", "t1"));
        // The stub User answers synchronously, so uid, name and token must be on the member as
        // soon as login returns.
        game.user.login();
        assertEquals("u1", HuoUnionUserFetcher.mem.getSdkMemId());
        assertEquals("player", HuoUnionUserFetcher.mem.getHUsername());
        assertEquals("t1", HuoUnionUserFetcher.mem.getSdkToken());

        User.getInstance().signIn(new UserInfo("u2", "other", "t2"));
        Thread thread = new Thread(() -> game.user.login());
        thread.start();
        // After join the member is still u1, and it becomes u2 only once the main looper idles. So
        // a login from another thread must reach the main thread before it takes effect.
        thread.join();
        assertEquals("u1", HuoUnionUserFetcher.mem.getSdkMemId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("u2", HuoUnionUserFetcher.mem.getSdkMemId());

        // A null account makes the stub call onCancel, which must become code 0.
        User.getInstance().signIn(null);
        game.user.login();
        assertEquals(0, HuoUnionUserFetcher.code);
        assertEquals("登录取消", HuoUnionUserFetcher.msg);
    }

    @Test
    public void logoutAndSwitch() {
        User.getInstance().signIn(new UserInfo("u1", "player", "t1"));
        game.user.logout();
        assertEquals(1, HuoUnionUserFetcher.logoutCode);
        // The first logout cleared the stub's account, so this one goes to onFailed and must give
        // -1. A switch made inside the channel must then count as a logout with code 1.
        game.user.logout();
        assertEquals(-1, HuoUnionUserFetcher.logoutCode);
        Platform.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u3", "third", "t3"));
        assertEquals(1, HuoUnionUserFetcher.logoutCode);

        HuoUnionSDK.getInstance().init(null, null);
        game.user.switchLogin();
        assertEquals("切换失败", HuoUnionUserFetcher.msg);
    }

    @Test
    public void roleReportCarriesRoleAndCreateFlag() {
        // The role is given creation time 0, and the channel must get the current epoch seconds
        // instead. For example, if now is 1700000100, any value from 1700000099 to 1700000101
        // passes, which allows for a second boundary.
        long now = System.currentTimeMillis() / 1000;
        game.user.submitRoleEvent(new HuoUnionUserInfo("s1", "Server 1", "r1", "Hero", 30, 5, 0, "2"));
        GameRoleInfo info = User.getInstance().roleInfo;
        assertEquals("s1 Server 1 r1 Hero 30 5", info.getServerID() + " " + info.getServerName() + " "
                + info.getGameRoleID() + " " + info.getGameRoleName() + " " + info.getGameUserLevel() + " " + info.getVipLevel());
        assertTrue(Math.abs(Long.parseLong(info.getRoleCreateTime()) - now) <= 1);
        assertTrue(User.getInstance().roleCreated);

        // The last argument decides the create flag: "2" at 117 must set it and "3" must not.
        game.user.submitRoleEvent(new HuoUnionUserInfo("s1", "Server 1", "r1", "Hero", 31, 5, 0, "3"));
        assertFalse(User.getInstance().roleCreated);
    }

    @Test
    public void paidOrderReportsHostOrderId() {
        // The stub Payment resets its answer to unpaid after each pay, so PAID applies to this one
        // call only.
        Payment.getInstance().setNextAnswer(Payment.PAID);
        game.pay.pay(order, new UserToken());
        // The stub reports success with the cp order id, yet host42 must be what reaches the host.
        assertEquals("host42", HuoUnionPayFetcher.orderId);

        OrderInfo sent = Payment.getInstance().orderInfo;
        assertEquals("cp1 Gems 60 gems 2 6.0 p9", sent.getCpOrderID() + " " + sent.getGoodsName() + " "
                + sent.getGoodsDesc() + " " + sent.getCount() + " " + sent.getAmount() + " " + sent.getGoodsID());
        // Extras must be the cp order id, the product id and the text your_product_code, joined by
        // ||.
        assertEquals("cp1||p9||your_product_code", sent.getExtrasParams());
        GameRoleInfo role = Payment.getInstance().roleInfo;
        assertEquals("s1 r1 1700000000", role.getServerID() + " " + role.getGameRoleID() + " " + role.getRoleCreateTime());
    }

    @Test
    public void payUnpaidCancelledOrWithoutActivity() {
        game.pay.pay(order, new UserToken());
        // The stub's default answer fails with the string "-1", which must arrive as the int -1
        // together with the stub's message.
        assertEquals(-1, HuoUnionPayFetcher.code);
        assertEquals("未支付", HuoUnionPayFetcher.msg);

        Payment.getInstance().setNextAnswer(Payment.CANCELLED);
        game.pay.pay(order, new UserToken());
        assertEquals(0, HuoUnionPayFetcher.code);
        assertEquals("支付取消", HuoUnionPayFetcher.msg);

        // Clearing orderInfo makes a call to Payment detectable. Without a host activity, payment
        // must fail and never reach the channel.
        Payment.getInstance().orderInfo = null;
        HuoUnionSDK.getInstance().init(null, null);
        game.pay.pay(order, new UserToken());
        assertEquals("支付失败", HuoUnionPayFetcher.msg);
        assertNull(Payment.getInstance().orderInfo);
    }
}
