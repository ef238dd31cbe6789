/*
 * Shares a screenshot of the current activity together with a download message. share first checks
 * the storage permission, then captures the window after a delay on the main thread. It trims the
 * bottom of the capture by the soft-key height and the banner height, and saves it as a JPEG in
 * the app's files directory. The saved file is offered through a FileProvider URI in a share
 * chooser, and the same message is copied to the clipboard with a toast.
 */
package rentalin.lf.com.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import rentalin.lf.com.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class Share {

    /**
     * With no storage permission on Android M or later, this only requests it (request code
     * WRITE_EXTERNAL_STORAGE_PERMISSION) and shares nothing; the caller must retry after the grant.
     */
    public void share(final Activity activity, final int heightBanner) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") !=
                        PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, Constants.WRITE_EXTERNAL_STORAGE_PERMISSION);
        } else {
            // The short delay on the main thread gives the screen time to settle before it is
            // captured.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    File imagePath = createScreenshot(activity, heightBanner);
                    if (imagePath != null) {
                        shareTextAndImage(activity, imagePath);
                    }
                }
            }, Constants.DELAY_CREATE_SCREENSHOT);
        }
    }

    /**
     * Builds the message from the app name and a store link, opens the chooser, then copies the
     * same text. Starting the chooser does not block, so the clipboard copy and toast follow right
     * away.
     */
    private void shareTextAndImage(Activity activity, File imagePath) {
        String shareDescription = activity.getString(R.string.downloadApp, activity.getString(R.string.app_name), "https://play.google.com/store/apps/details?id=rentalin.lf.com.kingsnews");
        shareTextAndImage(activity, imagePath, shareDescription);
        copyToClipboard(activity, shareDescription);
    }

    private File createScreenshot(Activity activity, int heightBanner) {
        Date now = new Date();
        File imageFile;
        try {
            // create bitmap screen capture
            View v1 = activity.getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = v1.getDrawingCache();

            // Cuts off the bottom strip holding the soft keys and the banner. For example, a
            // 1920-pixel capture with 126-pixel soft keys and a 150-pixel banner keeps rows 0 to
            // 1643. A zero or negative height makes createBitmap throw, which the catch below
            // turns into a null file.
            int finalHeight = bitmap.getHeight() - Utils.getSoftKeysHeight(activity) - heightBanner;
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), finalHeight);
            v1.setDrawingCacheEnabled(false);

            File outputDir = new File(activity.getFilesDir(), Constants.PATH_IMG);
            // mkdirs returns false when the folder already exists; the result is ignored, and a
            // real failure surfaces as an exception from createTempFile.
            outputDir.mkdirs();

            // createTempFile inserts a random part between the date-formatted prefix and the
            // extension, so names stay unique. The prefix must have at least three characters, or
            // the call throws.
            imageFile = File.createTempFile(android.text.format.DateFormat.format(Constants.NAME_IMG, now).toString(), Constants.EXTENSION_IMG, outputDir);
            imageFile.createNewFile();

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.QUALITY_IMG, outputStream);
            outputStream.flush();
            outputStream.close();
            bitmap.recycle();
        } catch (Throwable e) {
            // Errors may come out of the screen capture or the file handling
            e.printStackTrace();
            // Null tells the posted runnable to skip sharing, so a failed capture shows no chooser
            // and copies nothing.
            imageFile = null;
        }
        return imageFile;
    }

    private void shareTextAndImage(Activity activity, File imagePath, String text){
        if (imagePath!= null){
            // The authority must match a FileProvider declared for this app, and the file must lie
            // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, "rentalin.lf.com.kingsnews.fileprovider", imagePath);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
        }
    }

    private void copyToClipboard(final Activity context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(context.getString(R.string.app_name), text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, context.getString(R.string.textCopied), Toast.LENGTH_LONG).show();
        }
    }
}
