/*
 * Lets the user page through the frame drawables in AppState.frameBackgrounds and pick one with
 * next, previous and select buttons. Each button gets a listener built with this activity. Leaving
 * goes through AppState.finishThroughAd, which shows the interstitial loaded in onCreate or
 * finishes straight away.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Frame picker: a pager of the frames with next, previous and choose.
 */
public class Act_Select_Frame extends Activity {
    ViewPager mPager;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_select_frame);
        mPager = (ViewPager) findViewById(R.id.pager);
        // The pager has one page for each entry of frameBackgrounds, so page i shows frame i.
        mPager.setAdapter(new FramePagerAdapter(AppState.frameBackgrounds));
        findViewById(R.id.btnNext).setOnClickListener(new NextFramePageListener(this));
        findViewById(R.id.btnPrevious).setOnClickListener(new PreviousFramePageListener(this));
        findViewById(R.id.btnSelect).setOnClickListener(new OpenPhotoFrameListener(this));
        interstitial = AppState.loadInterstitial(this, new SelectFrameAdCloseListener(this));
    }

    /**
     * With no loaded ad this finishes immediately; otherwise the ad is shown first.
     */
    void closeAndFinish() {
        AppState.finishThroughAd(this, interstitial);
    }

    void onAdClosedAction() {
        finish();
    }
}
