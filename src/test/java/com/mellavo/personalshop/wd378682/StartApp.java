/*
 * Renders the home screen once its products have loaded. It dismisses its dialogs, prints every
 * visible text in the view tree, then lays the window out at 720 by 1280 pixels and saves it as a
 * PNG under target. The xhdpi qualifier's density of 2 turns 360 by 640 dp into exactly that size,
 * and native graphics mode makes the canvas produce real pixels.
 */
package com.mellavo.personalshop.wd378682;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.activity.MainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The app's start: the launcher activity in its host, against the stand-in server (see README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends ShopTestSupport {

    @Test
    public void start() throws Exception {
        MainActivity_ main = start(MainActivity_.class, null);
        GridView products = main.findViewById(R.id.shop_produce);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getCount() > 0);
        main.dismiss();
        main.cancelProgress();
        print(main.getWindow().getDecorView());
        View root = main.getWindow().getDecorView();
        // EXACTLY specs force the decor view to the full bitmap size, so the draw fills it;
        // without measure and layout the views would have no size to draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
    }

    /**
     * Depth-first walk in child order. It prints the non-empty text of shown TextViews and
     * recurses into every ViewGroup, including hidden ones, whose texts the isShown check then
     * drops.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
