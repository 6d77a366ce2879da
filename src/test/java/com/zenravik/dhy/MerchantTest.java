/*
 * Covers merchant pages against the backend on port 8089: opening one from the merchant list on
 * the second tab, its two-page pager of materials and a web album, collect needing login, collect
 * after the materials view is rebuilt, and the membership hint dialog. merchant opens
 * MerchantInfoNewActivity for a user id and waits until the name is shown, which marks the profile
 * as loaded.
 */
package com.zenravik.dhy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.dhy.dialog.ConnectDialog;
import com.zenravik.dhy.dialog.HintDialog;
import com.zenravik.dhy.ui.home.MerchantInfoNewActivity;
import com.zenravik.dhy.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MerchantTest extends TestBase {

    private MerchantInfoNewActivity merchant(String userId) throws InterruptedException {
        MerchantInfoNewActivity merchant = open(MerchantInfoNewActivity.class, new Intent().putExtra("userId", userId));
        await(() -> text(merchant, R.id.nameTv).length() > 0);
        return merchant;
    }

    @Test
    public void merchantListOpensMerchantWithItsMaterials() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // get(1) takes the second fragment held by the manager, treated here as the merchant tab.
        View page = main.getSupportFragmentManager().getFragments().get(1).getView();
        // The third merchant row; the name and the album url ending in 3 below tie it to user 3.
        row(page.findViewById(R.id.listRv), 2).performClick();
        MerchantInfoNewActivity merchant = open(MerchantInfoNewActivity.class, next());
        await(() -> text(merchant, R.id.nameTv).length() > 0);
        assertEquals("义乌饰品城", text(merchant, R.id.nameTv));
        ViewPager pager = merchant.findViewById(R.id.listVp);
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView materials = pager.findViewById(R.id.listRv);
        // row waits until the materials page has loaded before its 3 items are counted.
        row(materials, 0);
        assertEquals(3, materials.getAdapter().getItemCount());
        // Moving to page 1 lets the album fragment's view exist; its WebView is polled until the
        // shop url has been loaded.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        WebView album = merchant.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.webView);
        await(() -> "https://shop.example.com/3".equals(shadowOf(album).getLastLoadedUrl()));
    }

    @Test
    public void merchantMaterialCollectNeedsLogin() throws Exception {
        MerchantInfoNewActivity merchant = merchant("3");
        // Logged out, the collect icon of the first material must only start LoginActivity.
        row(merchant.findViewById(R.id.listRv), 0).findViewById(R.id.collectIv).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void recreatedMaterialsViewTogglesCollectOnce() throws Exception {
        login("13900000004");
        MerchantInfoNewActivity merchant = merchant("3");
        row(merchant.findViewById(R.id.listRv), 0);
        FragmentManager manager = merchant.getSupportFragmentManager();
        Fragment materials = manager.getFragments().get(0);
        // Detach and attach rebuild the materials fragment's view; one collect click on the new
        // list must still leave is_fav at 1, not toggled twice.
        manager.beginTransaction().detach(materials).commitNow();
        manager.beginTransaction().attach(materials).commitNow();
        RecyclerView list = materials.getView().findViewById(R.id.listRv);
        row(list, 0).findViewById(R.id.collectIv).performClick();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", ((BaseQuickAdapter<HomeListBean.DynamicListBean, ?>) list.getAdapter()).getData().get(0).getIs_fav());
    }

    @Test
    public void expiringMembershipHintLeadsToContact() throws Exception {
        login("13900000004");
        // Merchant 2 opened under this login shows a HintDialog, whose OK button replaces it with
        // a ConnectDialog.
        merchant("2");
        assertEquals(HintDialog.class, ShadowDialog.getLatestDialog().getClass());
        ShadowDialog.getLatestDialog().findViewById(R.id.okTv).performClick();
        assertEquals(ConnectDialog.class, ShadowDialog.getLatestDialog().getClass());
    }
}
