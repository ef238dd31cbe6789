/*
 * Resolves the video from the intent in getVideo and finishes when none is found. Otherwise it
 * records a view, sets up the toolbar and fills the title, description and picture. The video
 * field is shared by the click listeners: play uses its video id, and the favourite toggle updates
 * both the object and its database row through the time id.
 */
package rentalin.lf.com.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import rentalin.lf.com.R;
import rentalin.lf.com.database.DBWrapper;
import rentalin.lf.com.databinding.ActivityVideoBinding;
import rentalin.lf.com.model.Video;
import rentalin.lf.com.utils.Utils;

/**
 * Shows one video: a stored one by its time id ("video_id") or a match's video passed whole
 * ("video"). Tapping the picture plays it on YouTube; the toolbar's animation marks a stored video
 * as favourite.
 */
public class VideoActivity extends AppCompatActivity {

    private ActivityVideoBinding mBinding;
    /**
     * Set once in onCreate before any listener is made, and never null past the early return.
     */
    private Video video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video);

        video = getVideo();
        if (video == null) {
            finish();
            return;
        }
        // Recorded only after the video is resolved, so a launch without one is not tracked.
        Utils.trackView(video.getTitle(), "video", video.getVideoId(), null);

        initToolbar();

        mBinding.titulo.setText(video.getTitle());
        mBinding.description.setText(video.getDescription());
        // fit().centerCrop() scales the picture to the view's measured size and crops the
        // overflow.
        Picasso.get().load(video.getUrlImage()).fit().centerCrop().into(mBinding.imagen);

        View.OnClickListener watch = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.watchYoutubeVideo(VideoActivity.this, video.getVideoId());
            }
        };
        // The picture and the play icon share one listener, so both start the same video.
        mBinding.imagen.setOnClickListener(watch);
        mBinding.imgPlay.setOnClickListener(watch);
    }

    /**
     * A stored video is read again from the database, so its favourite mark is current; null when
     * neither extra leads to a video.
     */
    private Video getVideo() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return null;
        }
        if (extras.containsKey("video_id")) {
            // The extra is a long, turned into its decimal string for the lookup: 42 becomes "42".
            // This key wins when both extras are present.
            return DBWrapper.getVideo(this, String.valueOf(extras.getLong("video_id")));
        }
        // Null when "video" is absent, which makes onCreate finish.
        return (Video) extras.getSerializable("video");
    }

    /**
     * Videos that are not stored (shouldSave false) have no row to mark, so they show no
     * favourite animation.
     */
    private void initToolbar() {
        mBinding.lottieToolbar.setOnClickListenerImgBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (!video.isShouldSave()) {
            mBinding.lottieToolbar.setLottieAnimationVisibility(View.GONE);
            return;
        }

        // Only a favourite plays the animation on opening; otherwise it stays at its start.
        mBinding.lottieToolbar.setLottieActivated(video.isFavourite(), true);
        mBinding.lottieToolbar.getLottieAnimation().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the toolbar's current state flipped, so repeated taps
                // alternate; the object and the row are then set to the same value.
                boolean favourite = !mBinding.lottieToolbar.isActivated();
                mBinding.lottieToolbar.setLottieActivated(favourite, false);
                video.setFavourite(favourite);
                DBWrapper.setVideoFavourite(VideoActivity.this, video.getIdTime(), favourite);
            }
        });
    }
}
