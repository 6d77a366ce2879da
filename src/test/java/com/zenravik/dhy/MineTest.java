/*
 * Tests login and the mine tab of MainActivity against the backend on port 8089, with MMKVUtils as
 * the store for token, user info and the service number. mine clicks the fourth tab, lets the
 * fragment transaction run, and returns the view of the first MinFragmentNew found. Tests check
 * logged-out entries that redirect to login, user data shown after login, copying the service id
 * to the clipboard, logout, nickname editing picked up on resume, the supply list and the
 * collection list.
 */
package com.zenravik.dhy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.dialog.ConsultServiceDialog;
import com.zenravik.dhy.ui.app.MinFragmentNew;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.min.EditInformationActivity;
import com.zenravik.dhy.ui.min.MyCollectActivityNew;
import com.zenravik.dhy.ui.min.SettingActivity;
import com.zenravik.dhy.ui.min.SupplyManagementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MineTest extends TestBase {

    /** The mine tab of the main screen. */
    private View mine(MainActivity main) {
        main.findViewById(R.id.tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // get throws if no MinFragmentNew was added, so a missing tab fails the test at once.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MinFragmentNew).findFirst().map(Fragment::getView).get();
    }

    @Test
    public void loginNeedsPhoneThenStoresUserAndCloses() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        // Send with an empty phone field must only toast and store no user.
        login.findViewById(R.id.sendTv).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(MMKVUtils.getUserInfo());
        login("13800000001");
        // After login through the code the backend issued, a non-empty token and that user's
        // nickname are stored.
        assertTrue(MMKVUtils.getToken().length() > 0);
        assertEquals("广州女装批发", MMKVUtils.getUserInfo().getNickname());
    }

    @Test
    public void mineEntriesNeedLogin() {
        View mine = mine(open(MainActivity.class, null));
        // Logged out, the name slot shows the login prompt and the supply entry is hidden.
        assertEquals("点击登录", ((TextView) mine.findViewById(R.id.nameTv)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.supplyCl).getVisibility());
        mine.findViewById(R.id.collectionCl).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void mineShowsUserAndCopiesServiceNumber() throws Exception {
        // The service id is stored under kefu before the tab is built, so the dialog and the
        // clipboard can both use it.
        MMKVUtils.put("kefu", "kefu_wx01");
        login("13800000001");
        View mine = mine(open(MainActivity.class, null));
        assertEquals("广州女装批发", ((TextView) mine.findViewById(R.id.nameTv)).getText().toString());
        // Logged in as this user, the supply entry is visible, unlike the logged-out case.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.supplyCl).getVisibility());
        mine.findViewById(R.id.serviceCl).performClick();
        assertEquals(ConsultServiceDialog.class, ShadowDialog.getLatestDialog().getClass());
        // The dialog text begins with the stored id, while the clipboard gets the id alone.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.contentTv)).getText().toString()
                .startsWith("kefu_wx01"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_wx01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void settingLogoutClearsUserAndOpensLogin() throws Exception {
        login("13900000004");
        open(MainActivity.class, null);
        // Logout must empty the token, remove the stored user and start LoginActivity.
        open(SettingActivity.class, null).findViewById(R.id.logoutTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", MMKVUtils.getToken());
        assertNull(MMKVUtils.getUserInfo());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void editedNicknameIsStoredAndShownOnResume() throws Exception {
        login("13900000004");
        // Built with its controller kept, unlike open, so the main screen can be paused and
        // resumed later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View mine = mine(main.get());
        EditInformationActivity edit = open(EditInformationActivity.class, null);
        TextView nickname = edit.findViewById(R.id.nicknameEt);
        // The edit screen is prefilled with this user's stored nickname.
        assertEquals("小明", nickname.getText().toString());
        nickname.setText(" ");
        edit.findViewById(R.id.saveTv).performClick();
        // A nickname of a single space counts as none and is refused with a toast.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        nickname.setText("小红");
        edit.findViewById(R.id.saveTv).performClick();
        await(edit::isFinishing);
        assertEquals("小红", MMKVUtils.getUserInfo().getNickname());
        // The mine view built before the edit must show the new nickname after pause and resume
        // alone, with no rebuild.
        main.pause().resume();
        assertEquals("小红", ((TextView) mine.findViewById(R.id.nameTv)).getText().toString());
    }

    @Test
    public void supplyManagementListsOwnMaterials() throws Exception {
        login("13800000002");
        SupplyManagementActivity supply = open(SupplyManagementActivity.class, null);
        RecyclerView list = supply.findViewById(R.id.listRv);
        row(list, 0).performClick();
        // This user owns 5 materials, and the first row opens post 14.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("14", next().getStringExtra("orderId"));
    }

    @Test
    public void collectedMaterialIsListedAndOpens() throws Exception {
        login("13900000004");
        DynamicDetailsActivity details = open(DynamicDetailsActivity.class, new Intent().putExtra("orderId", "3"));
        await(() -> text(details, R.id.contentTv).length() > 0);
        details.findViewById(R.id.collectIv).performClick();
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = open(MyCollectActivityNew.class, null).findViewById(R.id.listRv);
        row(list, 0).performClick();
        // Collecting post 3 must make it the only entry of the collection list, and its row opens
        // post 3.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("3", next().getStringExtra("orderId"));
    }
}
