/*
 * Language picker. It builds a fixed list of seven languages, preselects the one stored under
 * "language", and on Done saves the choice and shows an interstitial whose exit action depends on
 * the splash flow. launch passes the splash flag that setupViews reads back from the intent. The
 * adapter holds the current selection, which onClick uses as an index into the same list. Ads
 * appear through a banner and a container that follows connectivity.
 */
package com.eltefen.viruscleaner.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.viruscleaner.R;

import helpers.AdHelper;

import language.LanguageItem;

import app.lists.ChoiceAdapter;

import app.lists.SpacingDecoration;

import java.util.ArrayList;

import app.billing2.BillingManager;

import utils.DensityUtils;

import app.callback.BaseActivity;

import app.callback.LanguageExitAction;

import connectivity.AdContainerObserver;
import connectivity.ConnectivityUtil;

public class LanguageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * This is the position of "en" in the list built by setupViews, and it is also the starting
     * selection.
     */
    public static final int DEFAULT_LANGUAGE_INDEX = 0;
    public RecyclerView recyclerView;
    public ChoiceAdapter adapter;
    public boolean fromSplash;
    public ViewGroup adContainer;
    public View bannerView;
    public final ArrayList<LanguageItem> languages = new ArrayList<>();

    /**
     * The passed requestCode only decides which branch runs; a non-null value starts the screen
     * for a result with code 1004, while null starts it plainly.
     */
    public static void launch (Activity activity, boolean isFromSplash, boolean shouldFinishCurrent, Integer requestCode) {
        Intent intent = new Intent(activity, LanguageActivity.class);
        intent.putExtra("startLanguageFromSplashScreen", isFromSplash);
        if(requestCode != null) {
            activity.startActivityForResult(intent, 1004);
        } else {
            activity.startActivity(intent);
        }

        // Finishing the caller after the start removes it from the back stack, so pressing back
        // here does not return to it.
        if(shouldFinishCurrent) {
            activity.finish();
        }

    }


    @Override
    public final void setupViews() {
        this.fromSplash = this.getIntent().getBooleanExtra("startLanguageFromSplashScreen", false);
        this.recyclerView = (RecyclerView)this.findViewById(R.id.rv_language);
        this.adContainer = (ViewGroup)this.findViewById(R.id.ll_ad_container);
        this.bannerView = this.findViewById(R.id.id_ln_banner);
        this.setClickListeners(this, R.id.id_ln_done, R.id.iv_premium);

        // The display label and the stored code can differ, as with "VN"/"vi" and "ID"/"in"; the
        // matching loop below uses the code only.
        LanguageItem en = new LanguageItem("EN", R.drawable.ic_english, "en");
        LanguageItem vi = new LanguageItem("VN", R.drawable.ic_vietnam, "vi");
        LanguageItem id = new LanguageItem("ID", R.drawable.ic_id, "in");
        LanguageItem es = new LanguageItem("ES", R.drawable.ic_es, "es");
        LanguageItem pt = new LanguageItem("PT", R.drawable.ic_pt, "pt");
        LanguageItem tr = new LanguageItem("TR", R.drawable.ic_turkish, "tr");
        LanguageItem fr = new LanguageItem("FR", R.drawable.ic_fr, "fr");
        this.languages.add(en); //0
        this.languages.add(vi); //1
        this.languages.add(id); //2
        this.languages.add(es);  //3
        this.languages.add(pt); //4
        this.languages.add(tr);  //5
        this.languages.add(fr);  //6

        // When nothing is stored, the default "en" matches index 0.
        String currentLanguage = ((SharedPreferences) BillingManager.getInstance(this).delegate).getString("language", "en");
        int selectedIndex = 0;
        int numLanguages = this.languages.size();

        // The first match wins, and an unknown stored code leaves the selection at 0.
        for(int index = 0; index < numLanguages; ++index) {
            if(currentLanguage.equals(this.languages.get(index).code)) {
                selectedIndex = index;
                break;
            }
        }

        // When another item is chosen, the first item is explicitly cleared and the chosen one
        // marked; otherwise only the first item is marked.
        if(selectedIndex != 0) {
            LanguageItem defaultLanguage = this.languages.get(0);
            defaultLanguage.selected = false;
            LanguageItem selectedLanguage = this.languages.get(selectedIndex);
            selectedLanguage.selected = true;
        } else {
            LanguageItem language = this.languages.get(0);
            language.selected = true;
        }

        // The adapter receives the same index and the same list that the Done handler later reads
        // from.
        this.adapter = new ChoiceAdapter(this, selectedIndex, this.languages);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The 16dp gap is converted to pixels for the current screen density.
        this.recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(16.0F)));
        this.recyclerView.setAdapter(this.adapter);
        ViewGroup adContainer = this.adContainer;
        AppCompatActivity activity = (AppCompatActivity)adContainer.getContext();
        // The observer is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        ConnectivityUtil.connectionState.observe(activity, new AdContainerObserver(adContainer, activity));
        DensityUtils.attachBanner(this, bannerView);
    }

    @Override
    public final int layoutResId() {
        return R.layout.activity_language2;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch(id) {
            case R.id.id_ln_done:
                if(this.fromSplash) {
                    // Setup is marked done only in the splash flow; when the screen is opened from
                    // elsewhere, the flag is left untouched.
                    BillingManager.getInstance(this).putBoolean2("is_setup_language", true);
                }

                // The adapter's position indexes this same list, so it must stay between 0 and 6.
                int selectedPosition = this.adapter.selectedPosition;
                String newLang = this.languages.get(selectedPosition).code;
                BillingManager.getInstance(this).putString2("language", newLang);
                boolean offerScreenOpened = BillingManager.getInstance(this).getBoolean2("is_first_open_offer_screen", false);
                // Exit action 0 is used only for a run from splash, while online, before the offer
                // screen has been opened; every other case uses action 1. Both paths show the same
                // interstitial unit.
                if(this.fromSplash && ConnectivityUtil.isConnected() && !offerScreenOpened) {
                    String string = "INTERSTITIAL_AD_UNIT_ID";
                    AdHelper.showInterstitial(this, string ,new LanguageExitAction(this, 0));
                } else {
                    String string = "INTERSTITIAL_AD_UNIT_ID";
                    AdHelper.showInterstitial(this,string , new LanguageExitAction(this, 1));
                }
                break;

            case R.id.iv_premium:
                MainIAPActivity.launchMainIAP(this, LanguageActivity.class.getName(), -1);
        }

    }

}
