/*
 * Draws the league's sport icon and a randomly chosen two-line tip over this layout's children.
 * Both are positioned in onLayout relative to the child with id splashIcon. The icon is drawn in a
 * solid colour until shouldAnimate becomes true, usually through setDelayAnimate; it is then drawn
 * with an XOR paint, which clears the icon's shape where it overlaps the children. initializer
 * builds the paints, drawable and tips, and onLayout creates the icon bitmap and every coordinate
 * dispatchDraw uses, so icon stays null until the first layout pass.
 */
package rentalin.lf.com.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import rentalin.lf.com.BuildConfig;
import rentalin.lf.com.R;
import rentalin.lf.com.model.livescore.EnumLunoSoftwareLeagueId;
import rentalin.lf.com.utils.ImageUtils;
import rentalin.lf.com.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomSplashscreenRelativeLayout extends RelativeLayout {

    private Paint paintTransparent;
    private Paint paintColor;
    private Bitmap icon;
    private Drawable drawable;
    /**
     * Selects the paint in runAnimate: false uses paintColor, true the XOR paint.
     */
    private boolean shouldAnimate;
    private Context context;
    private Paint paintText;
    /**
     * Text size is in sp and the two spacings below are in dp; onLayout converts them to pixels
     * each time it uses them.
     */
    private int textSize = 12;
    private int textMarginTop = 50;
    private int textMarginTopBetweenTexts = 16;
    private static final int COUNT_TIPS = 4;
    private List<PartText> listText;
    private static final float ADJUST_MULTIPLIER = 1.4f;
    float iconX, iconY;

    public CustomSplashscreenRelativeLayout(Context context) {
        super(context);
        initializer(context);
    }

    public CustomSplashscreenRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializer(context);
    }

    public CustomSplashscreenRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializer(context);
    }

    private void initializer(Context context){
        this.context = context;
        // The XOR paint combines with pixels in the view's own buffer; the hardware layer provides
        // that buffer, so the icon is merged with the children drawn just before it.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        paintTransparent = new Paint();
        paintTransparent.setAntiAlias(true);
        paintTransparent.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));

        paintColor = new Paint();
        paintColor.setAntiAlias(true);
        paintColor.setColor(ContextCompat.getColor(getContext(), R.color.thirdColor));

        paintText = new Paint();
        final Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/the_bomb.ttf");
        paintText.setTypeface(tf);
        paintText.setTextSize(ImageUtils.sp2px(context, textSize));
        paintText.setColor(ContextCompat.getColor(getContext(), R.color.thirdColor));

        // Any build league id other than the four checked falls back to the soccer icon.
        if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.MLB.getId()) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_baseball);
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NFL.getId()) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_football);
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NBA.getId()) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_basket);
        } else if (BuildConfig.LUNOSOFTWARE_LEAGUE_ID == EnumLunoSoftwareLeagueId.NHL.getId()) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_hockey);
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_soccer);
        }
        listText = new ArrayList<>();
        RandomUtils random = new RandomUtils();
        // Any value other than 1 to 4 falls back to the first tip; every branch adds two parts, so
        // listText holds exactly two lines.
        switch (random.getRandom(COUNT_TIPS)) {
            case 1:
                listText.add(new PartText(context.getString(R.string.tip1part1)));
                listText.add(new PartText(context.getString(R.string.tip1part2)));
                break;
            case 2:
                listText.add(new PartText(context.getString(R.string.tip2part1)));
                listText.add(new PartText(context.getString(R.string.tip2part2)));
                break;
            case 3:
                listText.add(new PartText(context.getString(R.string.tip3part1)));
                listText.add(new PartText(context.getString(R.string.tip3part2)));
                break;
            case 4:
                listText.add(new PartText(context.getString(R.string.tip4part1)));
                listText.add(new PartText(context.getString(R.string.tip4part2)));
                break;
            default:
                listText.add(new PartText(context.getString(R.string.tip1part1)));
                listText.add(new PartText(context.getString(R.string.tip1part2)));
                break;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        AppCompatImageView imageView = findViewById(R.id.splashIcon);
        // Height of the drawable when scaled to the image view's width, keeping its aspect ratio;
        // e.g. a 50x40 drawable in a 100 px wide view gives 40*100/50 = 80. This needs the
        // splashIcon child to exist and the drawable's intrinsic width to be nonzero.
        int drawableHeight = drawable.getIntrinsicHeight() * imageView.getWidth() / drawable.getIntrinsicWidth();
        int bmpwidth = imageView.getWidth();

        // The icon is drawn enlarged and centred over the splash image view
        int bmpheight = (int) (drawableHeight * ADJUST_MULTIPLIER);
        bmpwidth = (int) (bmpwidth * ADJUST_MULTIPLIER);
        // A zero size, as when the image view is not yet measured, would make createBitmap throw,
        // so a 200 dp square is used instead.
        if (bmpwidth <= 0 || bmpheight <= 0) {
            bmpwidth = ImageUtils.dp2px(context, 200);
            bmpheight = ImageUtils.dp2px(context, 200);
        }

        icon = drawableToBitmap(drawable, bmpwidth, bmpheight);

        // Offsets that centre the enlarged bitmap on the image view; in the example 140x112 px
        // gives (140-100)/2 = 20 and (112-80)/2 = 16. The divisions are integer ones, so odd
        // differences round down.
        double centerXDiff = (bmpwidth - imageView.getWidth()) / 2;
        double centerYDiff = (bmpheight - drawableHeight) / 2;
        iconX = (float) (imageView.getX() - centerXDiff);
        // The scaled drawable is centred in the view's height and then moved up by the
        // enlargement; with a 120 px tall view, iconY = y + (120-80)/2 - 16 = y + 24.
        iconY = (float) (imageView.getY() + (imageView.getHeight() - drawableHeight) / 2 - centerYDiff);


        for (int i = 0; i < listText.size(); i++) {
            int heightSingleTextSpace = ImageUtils.sp2px(context, textSize) + ImageUtils.dp2px(context, textMarginTopBetweenTexts);
            float textX = (getWidth() - paintText.measureText(listText.get(i).getText())) / 2;
            // The first baseline sits textMarginTop below the bitmap's bottom edge, and each
            // further line is one text height plus textMarginTopBetweenTexts lower; textX centres
            // each line in this layout's width.
            float textY = (iconY + bmpheight + ImageUtils.dp2px(context, textMarginTop) + (heightSingleTextSpace * i));
            listText.get(i).setX(textX);
            listText.get(i).setY(textY);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the icon and tips paint over them and the XOR paint has
        // their pixels to combine with.
        super.dispatchDraw(canvas);
        runAnimate(canvas);
    }

    private void runAnimate(Canvas canvas) {
        if (shouldAnimate) {
            canvas.drawBitmap(icon, iconX, iconY, paintTransparent);
        } else {
            canvas.drawBitmap(icon, iconX, iconY, paintColor);
        }
        for (PartText partText :
                listText) {
            canvas.drawText(partText.getText(),
                    partText.getX(),
                    partText.getY(),
                    paintText);
        }
    }

    /**
     * A BitmapDrawable that holds a bitmap returns that bitmap unscaled, and width and height go
     * unused; any other drawable is rendered into a new bitmap of the given size.
     */
    public Bitmap drawableToBitmap(final Drawable drawable,
                                   final double width,
                                   final double height) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        // ALPHA_8 stores only coverage, so the drawn icon takes its colour from the paint given to
        // drawBitmap.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0 , canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public void setShouldAnimate(final boolean shouldAnimates) {
        shouldAnimate = shouldAnimates;
    }

    /**
     * The Handler binds to the calling thread's Looper, so call this from a thread that has one,
     * such as the main thread. Nothing here calls invalidate, so the new paint appears at the next
     * redraw.
     */
    public void setDelayAnimate(int time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setShouldAnimate(true);
            }
        }, time);
    }

    private class PartText{
        private float x;
        private float y;
        private String text;

        public PartText(String text){
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        public float getX(){
            return x;
        }

        public float getY() {
            return y;
        }
    }
}
