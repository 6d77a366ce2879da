/*
 * Robolectric test that runs the splash screen until it finishes, checks the stored customer
 * service value, and checks that the next started screen is MainActivity. It then starts
 * MainActivity with that intent and checks that tab1 is selected. After waiting for the fragments
 * and idling the main looper, it passes the decor view to show. show prints every visible
 * non-empty text in the view tree and writes a PNG of the drawn screen, so each run leaves an
 * image of the main screen.
 */
package com.zenravik.dhy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenravik.base.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;


/**
 * NATIVE graphics mode makes Canvas drawing produce real pixels, so the saved PNG shows the
 * screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest extends TestBase {

    @Test
    public void splashStoresConfigAndOpensMainScreen() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until the splash screen has called finish, after which its stored values are
        // checked.
        await(() -> splash.get().isFinishing());
        // The config stored during the splash must hold exactly this customer service value.
        assertEquals("kefu_wx01", MMKVUtils.getKeFu());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(true, main.findViewById(R.id.tab1).isSelected());
        // Waits until the fragment manager holds at least two fragments.
        await(() -> main.getSupportFragmentManager().getFragments().size() > 1);
        // Runs the tasks pending on the main looper so that posted updates are applied before
        // drawing.
        shadowOf(Looper.getMainLooper()).idle();
        show(main.getWindow().getDecorView(), "target/main.png");
    }

    /** The start command's output: prints the screen's texts and saves a PNG of it. */
    static void show(View root, String png) throws Exception {
        printTexts(root);
        // Math.max keeps each side at least 1, because createBitmap rejects a size of zero; a root
        // with no layout gives a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their non-empty text is printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, depth first, so texts print in the order of the
            // tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
