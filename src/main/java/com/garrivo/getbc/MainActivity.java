/*
 * Runs a one-screen helper for a game of three dice with six faces: the user marks three faces per
 * round on six buttons, and Go records them as the current result, moving the previous one into
 * kqlast. Each pair of rounds narrows several pools of face-to-digit mappings (every ordering of
 * 1..6). Each pool has its own offset, and a mapping survives when the digit sum of the last
 * result, plus that offset and wrapped into 1..6, equals the digit of some face of the new result.
 * Surviving mappings drive guesses for the next round and per-face tallies. A round history gives
 * counts of what followed the same result before, and banner and interstitial ads are loaded at
 * start.
 */
package com.garrivo.getbc;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * All state lives in fields of this activity and is rebuilt by onCreate; nothing is written to or
 * read from the saved-instance bundle, so a recreated activity starts from empty pools and
 * history.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Reloaded after every close so that a later tinh call can find a loaded ad.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * The first six buttons are the faces, in dangchon index order 0..5 (btbau, btcua, bttom,
     * btca, btnai, btga); btgo submits a round, btback only shows an ad, btrs resets, and btlast
     * and btnow show the stored results.
     */
    private Button btbau, btcua, bttom, btca, btnai, btga, btrs, btlast, btnow, btgo, btback;
    /**
     * cothera shows the history hint from dudoan, luat0 and luat1 show pool summaries, vansau the
     * per-face tally, convansau the guessed faces, and balan the balance line.
     */
    private TextView cothera, luat0, luat1, vansau, convansau, balan;
    /**
     * Three faces 1..6 in ascending face order, as built by loc16; all zeros means no round is
     * recorded, and loc16 tests only kqnow[2] for that.
     */
    private int[] kqnow= {0,0,0};
    /**
     * Previous round, which every filter reads as its input sum; it stays zeros until a second
     * round is accepted and reset does not clear it.
     */
    private int[] kqlast= {0,0,0};

    private String tenluat="";
    /**
     * Counts the rounds that had a previous result to compare with; loc16 scales it by a random
     * factor only when displaying it.
     */
    private int balance=0;

    /**
     * Once a filter ends a run with 1 to 4 survivors its flag turns true and loc16 stops calling
     * it, so its survivor list and first mapping stay fixed; reset does not clear these flags.
     */
    private boolean foundL0=false;
    private boolean foundLthem1=false, foundLthem2=false, foundLthem3=false, foundLthem4=false, foundLthem5=false;

    private boolean foundxenke0=false, foundxenke1=false;
    /**
     * Offset toggles for the two alternating filters; they start opposite, so the first candidate
     * of xenke0 is tested with offset 0 and the first of xenke1 with offset 1.
     */
    private boolean xenkeht0=false, xenkeht1=true;

    /**
     * Full set of 720 mappings filled once by getallluat; it is only copied, never narrowed, so
     * every pool can be rebuilt from it.
     */
    private List<String> tongmang=new ArrayList<>();
    /**
     * Working pool for offset 0; it is replaced by the survivors only when a run keeps at least
     * one mapping, so a round that rejects everything leaves the pool as it was.
     */
    private List<String> tammang=new ArrayList<>();
    /**
     * Survivors of the latest offset-0 run; while the filter is skipped it keeps its last
     * contents, which tinhconra and the summary keep reading.
     */
    private List<String> conmang=new ArrayList<>();

    /**
     * Working pools for offsets 1 to 5, each narrowed by the locthem method with the same number.
     */
    private List<String> tammangthem1=new ArrayList<>();
    private List<String> tammangthem2=new ArrayList<>();
    private List<String> tammangthem3=new ArrayList<>();
    private List<String> tammangthem4=new ArrayList<>();
    private List<String> tammangthem5=new ArrayList<>();

    /**
     * Working pools for the two filters whose offset alternates between 0 and 1.
     */
    private List<String> tammangxenke0=new ArrayList<>();
    private List<String> tammangxenke1=new ArrayList<>();

    /**
     * Survivors of the latest run for offsets 1 to 5, read by tinhconra; only conmangthem1 also
     * appears in the luat0 summary.
     */
    private List<String> conmangthem1=new ArrayList<>();
    private List<String> conmangthem2=new ArrayList<>();
    private List<String> conmangthem3=new ArrayList<>();
    private List<String> conmangthem4=new ArrayList<>();
    private List<String> conmangthem5=new ArrayList<>();

    /**
     * Survivors of the two alternating-offset filters, shown in luat1 and used by tinhconra.
     */
    private List<String> conmangxenke0=new ArrayList<>();
    private List<String> conmangxenke1=new ArrayList<>();

    /**
     * One three-digit string per accepted round, the first round included, in entry order; only
     * reset clears it.
     */
    private List<String> his=new ArrayList<>();

    /**
     * First survivor of each offset filter (0 to 5), empty until that filter keeps a mapping;
     * tinhvansau skips a rule while its string is empty.
     */
    private String luattamthoi0="";
    private String luattamthoi1="";
    private String luattamthoi2="";
    private String luattamthoi3="";
    private String luattamthoi4="";
    private String luattamthoi5="";

    /**
     * First survivor of each alternating-offset filter, set the same way as luattamthoi0.
     */
    private String luattamthoixenke0="";
    private String luattamthoixenke1="";


    /**
     * Press count 0..3 for each of the six faces; a round is accepted only when the six counts add
     * up to 3.
     */
    private  int[] dangchon= new int[6];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // initall must run before any listener or rschon touches the views, and getallluat must
        // fill tongmang before the pools below are copied from it.
        initall();
        getallluat();
        // Each pool gets its own copy, so narrowing one pool leaves tongmang and the other pools
        // untouched.
        tammang=new ArrayList<>(tongmang);

        tammangthem1=new ArrayList<>(tongmang);
        tammangthem2=new ArrayList<>(tongmang);
        tammangthem3=new ArrayList<>(tongmang);
        tammangthem4=new ArrayList<>(tongmang);
        tammangthem5=new ArrayList<>(tongmang);

        tammangxenke0=new ArrayList<>(tongmang);
        tammangxenke1=new ArrayList<>(tongmang);

        // Starts the Mobile Ads SDK with the app ID before the banner request is sent.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is requested up front so that the first tinh call has a chance to find
        // it loaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown again, so a new one is requested as soon as
                // it is closed.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }


        });


        // Each face button adds one press to its own dangchon slot; the indexes follow the same
        // order as the view IDs in initall.
        btbau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setdangchon(0);}});
        btcua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setdangchon(1);
            }
        });
        bttom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setdangchon(2);
            }
        });
        btca.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                setdangchon(3);
            }
        });
        btnai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setdangchon(4);
            }
        });
        btga.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setdangchon(5);
            }
        });
        btback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tinh();
            }
        });

        // Go is the only path into the analysis; every filter and display update runs from loc16.
        btgo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               loc16();
            }
        });
        btrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        btlast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xemlast();
            }
        });
        btnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xemnow();
            }
        });

    }

    /**
     * Shows the interstitial if one is ready. Otherwise it starts a fresh load unless one is under
     * way, and this press shows nothing.
     */
    private void tinh() {
        // Reached from btback and from a rejected Go press in loc16.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (!mInterstitialAd.isLoading()) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

        }

    }
    private void xemnow() {
        // Joins the three faces into one string, so {2,2,4} shows as "224" and a state with no
        // round shows "000".
        Toast.makeText(this, String.valueOf(kqnow[0])+String.valueOf(kqnow[1])+String.valueOf(kqnow[2]),Toast.LENGTH_SHORT).show();
    }
    private void xemlast() {
        // kqlast survives reset, so this can still show a round entered before the last reset.
        Toast.makeText(this, String.valueOf(kqlast[0])+String.valueOf(kqlast[1])+String.valueOf(kqlast[2]),Toast.LENGTH_SHORT).show();
    }

    /**
     * Zeroing kqnow makes the next Go press only record a result, since loc16 tests kqnow[2];
     * kqlast, the found flags, survivor lists, first mappings, balance and texts are left as they
     * are, so settled filters stay skipped after a reset.
     */
    private void reset() {
        kqnow[0]=kqnow[1]=kqnow[2]=0;
        // Every pool is rebuilt from tongmang, so filters that are still running start again from
        // all 720 mappings.
        tammang=new ArrayList<>(tongmang);

        tammangthem1=new ArrayList<>(tongmang);
        tammangthem2=new ArrayList<>(tongmang);
        tammangthem3=new ArrayList<>(tongmang);
        tammangthem4=new ArrayList<>(tongmang);
        tammangthem5=new ArrayList<>(tongmang);

        tammangxenke0=new ArrayList<>(tongmang);
        tammangxenke1=new ArrayList<>(tongmang);

        // Clearing the history makes dudoan start its counts over.
        his.clear();

        rschon();
    }

    private void loc16() {
        // Result slots filled in order; 0 marks an empty slot because faces are 1..6.
        int[] inxep={0,0,0};
        int dem=0;
        // each press count on a face adds that face once more to the result, in face order
        for(int i=0;i<6;i++){
            if(dangchon[i]>0){
                // A face pressed twice fills two slots, so dangchon {0,2,0,1,0,0} gives inxep
                // {2,2,4}; because faces are visited in order, the slots always come out in
                // ascending order.
                for (int j=0;j<dangchon[i];j++){
                    if(inxep[0]==0){
                        inxep[0]=i+1;
                    }else if(inxep[1]==0) {
                        inxep[1]=i+1;
                    }else {
                        inxep[2] = i + 1;
                    }
                }
            }
            // dem adds every slot's count, chosen or not, to check the total number of presses.
            dem+=dangchon[i];
        }

        // Any total other than 3 is rejected before kqnow is touched and takes the ad path; rschon
        // at the end still clears the selection.
        if(dem!=3){
            Toast.makeText(this,"Only 3 choise accepted",Toast.LENGTH_SHORT).show();
            tinh();
        }else {
            // kqnow[2] is zero only before the first accepted round and after reset, when there is
            // no earlier result to compare, so the result is only stored.
            if (kqnow[2] == 0) {
                kqnow[0] = inxep[0];
                kqnow[1] = inxep[1];
                kqnow[2] = inxep[2];
                rschon();
            } else {
                // The current result must move to kqlast before it is overwritten, because every
                // filter compares kqlast with the new kqnow.
                kqlast[0] = kqnow[0];
                kqlast[1] = kqnow[1];
                kqlast[2] = kqnow[2];

                kqnow[0] = inxep[0];
                kqnow[1] = inxep[1];
                kqnow[2] = inxep[2];

                // Each filter runs only until it has settled; a skipped filter keeps its previous
                // survivor list and first mapping, and the guess code below keeps using them.
                if (!foundL0) {
                    loc0();
                }

                if (!foundLthem1) {
                    locthem1();
                }
                if (!foundLthem2) {
                    locthem2();
                }
                if (!foundLthem3) {
                    locthem3();
                }
                if (!foundLthem4) {
                    locthem4();
                }
                if (!foundLthem5) {
                    locthem5();
                }

                if (!foundxenke0) {
                    locxenke0();
                }
                if (!foundxenke1) {
                    locxenke1();
                }
                // Summary for offsets 0 and 1: "No" when no mapping survived, the count when more
                // than four did, otherwise the first survivor, with "+1" marking offset 1; for
                // example all 720 surviving gives "720", and a single survivor "213456" gives
                // "213456".
                String b = "";
                if(conmang.isEmpty()) b+="No";
                else if(conmang.size()>4) b+=String.valueOf(conmang.size());
                else b+=conmang.get(0);


                if(conmangthem1.isEmpty()) b+=" No";
                else if(conmangthem1.size()>4) b+=" "+String.valueOf(conmangthem1.size());
                else b+=" "+conmangthem1.get(0)+"+1";


                // Same format for the two alternating-offset filters, each part led by a space and
                // marked "xk0" or "xk1".
                String c = "";
                if(conmangxenke0.isEmpty()) c+=" No";
                else if(conmangxenke0.size()>4) c+=" "+String.valueOf(conmangxenke0.size());
                else c+=" "+conmangxenke0.get(0)+"xk0";

                if(conmangxenke1.isEmpty()) c+=" No";
                else if(conmangxenke1.size()>4) c+=" "+String.valueOf(conmangxenke1.size());
                else c+=" "+conmangxenke1.get(0)+"xk1";

                // The shown figure is the round count times a random factor from 700 to 799 drawn
                // anew each round, so it is not a running total; with balance 3 and factor 742 it
                // shows 2226.
                balance+=1;
                int vc=new Random().nextInt(100)+700;
                balan.setText("UserID: 10425 Balance: "+String.valueOf(balance*vc)+" mBTC");
                luat0.setText(b);
                luat1.setText(c);

            }

            // Both run on every accepted round, including one that only stored a result; they read
            // whatever survivor lists and first mappings exist, which are empty before any filter
            // has kept a mapping.
            tinhconra();
            tinhvansau();
            // The round is appended after the filters run, so dudoan sees it as the last history
            // entry.
            his.add(String.valueOf(inxep[0])+String.valueOf(inxep[1])+String.valueOf(inxep[2]));
            // With fewer than three entries no hint is computed and cothera keeps its previous
            // text.
            if(his.size()>2)dudoan();
        }
        // Sits outside the if, so both accepted and rejected presses clear the selection.
        rschon();

    }

    /**
     * Collects one guessed face per pool that holds 1 to 4 survivors, in a fixed order (offsets 0
     * to 5, then xenke0 and xenke1), without labels; a result such as "3 3 5 " means three pools
     * qualified, and empty or larger pools add nothing.
     */
    private void tinhconra() {
        String s="";
        if (conmang.size() < 5&& conmang.size()>0) {
            s=upconra(0,conmang)+" ";
        }
        if (conmangthem1.size() < 5&& conmangthem1.size()>0) {
            s=s+upconra(1,conmangthem1)+" ";
        }
        if (conmangthem2.size() < 5&& conmangthem2.size()>0) {
            s=s+upconra(2,conmangthem2)+" ";
        }
        if (conmangthem3.size() < 5&& conmangthem3.size()>0) {
            s=s+upconra(3,conmangthem3)+" ";
        }
        if (conmangthem4.size() < 5&& conmangthem4.size()>0) {
            s=s+upconra(4,conmangthem4)+" ";
        }
        if (conmangthem5.size() < 5&& conmangthem5.size()>0) {
            s=s+upconra(5,conmangthem5)+" ";
        }


        if (conmangxenke0.size() < 5&& conmangxenke0.size()>0) {
            s=s+upconra(6,conmangxenke0)+" ";
        }
        if (conmangxenke1.size() < 5&& conmangxenke1.size()>0) {
            s=s+upconra(7,conmangxenke1)+" ";
        }
        convansau.setText(s);
    }

    // index 0..5 is the rule offset; 6 and 7 use the current alternating offset of the xenke rules
    private int upconra(int index, List<String> mang) {
        // s starts at the offset; for indexes 6 and 7 it uses the toggle's current value after the
        // last filter run, not the offset the survivor was last tested with.
        int s=index;
        if(index==6){
            if(!xenkeht0) s=0;
            else s=1;
        }else
        if(index==7){
            if(!xenkeht1) s=0;
            else s=1;
        }
        // Adds the mapping's digit for each face of the current result, so a face shown twice
        // counts twice; slots holding 0 add nothing.
        for (int i=0;i<3;i++) {
            switch (kqnow[i]) {
                case 1:
                    s += Integer.parseInt(mang.get(0).substring(0, 1));
                    break;
                case 2:
                    s += Integer.parseInt(mang.get(0).substring(1, 2));
                    break;
                case 3:
                    s += Integer.parseInt(mang.get(0).substring(2, 3));
                    break;
                case 4:
                    s += Integer.parseInt(mang.get(0).substring(3, 4));
                    break;
                case 5:
                    s += Integer.parseInt(mang.get(0).substring(4, 5));
                    break;
                case 6:
                    s += Integer.parseInt(mang.get(0).substring(5));
                    break;
                default:
                    break;
            }
        }
        // The sum is at most 18 plus offset 5, i.e. 23, and three subtractions bring any value up
        // to 24 into 1..6.
        if (s>6) s=s-6;
        if (s>6) s=s-6;
        if (s>6) s=s-6;
        // Inverse lookup: returns the face whose digit equals s; with mapping "213456", offset 1
        // and kqnow {1,1,2}, s is 1+2+2+1=6 and face 6 is returned. 0 comes back only when no
        // position holds s.
        for (int i=0;i<6;i++){
            if(i<5){
                if(s==Integer.parseInt(mang.get(0).substring(i,i+1))) return i+1;
            }else if(s==Integer.parseInt(mang.get(0).substring(i)))  return i+1;
        }
        return 0;
    }

    /**
     * Tallies, per face, how many of the six offset rules guess that face for the next round, with
     * each rule's first mapping worked as in upconra; the two alternating-offset rules are not
     * counted.
     */
    private void tinhvansau() {
        // Eight slots are allocated but only the first six are filled and shown.
        int[] vansau= {0,0,0,0,0,0,0,0};
        // An empty string means this rule has not kept a mapping yet, so it adds no guess.
        if(!luattamthoi0.equals("")) {
            int s = 0;
            for (int i = 0; i < 3; i++) {
                switch (kqnow[i]) {
                    case 1:
                        s += Integer.parseInt(luattamthoi0.substring(0, 1));
                        break;
                    case 2:
                        s += Integer.parseInt(luattamthoi0.substring(1, 2));
                        break;
                    case 3:
                        s += Integer.parseInt(luattamthoi0.substring(2, 3));
                        break;
                    case 4:
                        s += Integer.parseInt(luattamthoi0.substring(3, 4));
                        break;
                    case 5:
                        s += Integer.parseInt(luattamthoi0.substring(4, 5));
                        break;
                    case 6:
                        s += Integer.parseInt(luattamthoi0.substring(5));
                        break;
                    default:
                        break;
                }
            }
            if (s > 6) s = s - 6;
            if (s > 6) s = s - 6;
            if (s > 6) s = s - 6;
            // Each digit occurs once in a mapping, so each rule adds at most one to the tally.
            for (int i = 0; i < 6; i++) {
                if (i < 5) {
                    if (s == Integer.parseInt(luattamthoi0.substring(i, i + 1))) vansau[i]++;
                } else if (s == Integer.parseInt(luattamthoi0.substring(i))) vansau[i]++;
            }
        }

        if (!luattamthoi1.equals("")) {
            // Same steps as the block above, with offset 1 to match locthem1.
            int s = 1;
            for (int i = 0; i < 3; i++) {
                switch (kqnow[i]) {
                    case 1:
                        s += Integer.parseInt(luattamthoi1.substring(0, 1));
                        break;
                    case 2:
                        s += Integer.parseInt(luattamthoi1.substring(1, 2));
                        break;
                    case 3:
                        s += Integer.parseInt(luattamthoi1.substring(2, 3));
                        break;
                    case 4:
                        s += Integer.parseInt(luattamthoi1.substring(3, 4));
                        break;
                    case 5:
                        s += Integer.parseInt(luattamthoi1.substring(4, 5));
                        break;
                    case 6:
                        s += Integer.parseInt(luattamthoi1.substring(5));
                        break;
                    default:
                        break;
                }
            }
            if (s > 6) s = s - 6;
            if (s > 6) s = s - 6;
            if (s > 6) s = s - 6;
            for (int i = 0; i < 6; i++) {
                if (i < 5) {
                    if (s == Integer.parseInt(luattamthoi1.substring(i, i + 1))) vansau[i]++;
                } else if (s == Integer.parseInt(luattamthoi1.substring(i))) vansau[i]++;
            }
        }

        if (!luattamthoi2.equals("")) {
            // Same steps, with offset 2 to match locthem2.
            int s = 2;
            for (int i = 0; i < 3; i++) {
                switch (kqnow[i]) {
                    case 1:
                        s += Integer.parseInt(luattamthoi2.substring(0, 1));
                        break;
                    case 2:
                        s += Integer.parseInt(luattamthoi2.substring(1, 2));
                        break;
                    case 3:
                        s += Integer.parseInt(luattamthoi2.substring(2, 3));
                        break;
                    case 4:
                        s += Integer.parseInt(luattamthoi2.substring(3, 4));
                        break;
                    case 5:
                        s += Integer.parseInt(luattamthoi2.substring(4, 5));
                        break;
                    case 6:
                        s += Integer.parseInt(luattamthoi2.substring(5));
                        break;
                    default:
                        break;
                }
            }
            if (s > 6) s = s - 6;
            if (s > 6) s = s - 6;
            if (s > 6) s = s - 6;
            for (int i = 0; i < 6; i++) {
                if (i < 5) {
                    if (s == Integer.parseInt(luattamthoi2.substring(i, i + 1))) vansau[i]++;
                } else if (s == Integer.parseInt(luattamthoi2.substring(i))) vansau[i]++;
            }
        }

        if(!luattamthoi3.equals("")) {
            // Same steps, with offset 3 to match locthem3.
            int s = 3;
            for (int i = 0; i < 3; i++) {
                switch (kqnow[i]) {
                    case 1:
                        s += Integer.parseInt(luattamthoi3.substring(0, 1));
                        break;
                    case 2:
                        s += Integer.parseInt(luattamthoi3.substring(1, 2));
                        break;
                    case 3:
                        s += Integer.parseInt(luattamthoi3.substring(2, 3));
                        break;
                    case 4:
                        s += Integer.parseInt(luattamthoi3.substring(3, 4));
                        break;
                    case 5:
                        s += Integer.parseInt(luattamthoi3.substring(4, 5));
                        break;
                    case 6:
                        s += Integer.parseInt(luattamthoi3.substring(5));
                        break;
                    default:
                        break;
                }
            }
            if (s > 6) s = s - 6;
            if (s > 6) s = s - 6;
            if (s > 6) s = s - 6;
            for (int i = 0; i < 6; i++) {
                if (i < 5) {
                    if (s == Integer.parseInt(luattamthoi3.substring(i, i + 1))) vansau[i]++;
                } else if (s == Integer.parseInt(luattamthoi3.substring(i))) vansau[i]++;
            }
        }

        if(!luattamthoi4.equals("")) {
            // Same steps, with offset 4 to match locthem4.
            int s = 4;
            for (int i = 0; i < 3; i++) {
                switch (kqnow[i]) {
                    case 1:
                        s += Integer.parseInt(luattamthoi4.substring(0, 1));
                        break;
                    case 2:
                        s += Integer.parseInt(luattamthoi4.substring(1, 2));
                        break;
                    case 3:
                        s += Integer.parseInt(luattamthoi4.substring(2, 3));
                        break;
                    case 4:
                        s += Integer.parseInt(luattamthoi4.substring(3, 4));
                        break;
                    case 5:
                        s += Integer.parseInt(luattamthoi4.substring(4, 5));
                        break;
                    case 6:
                        s += Integer.parseInt(luattamthoi4.substring(5));
                        break;
                    default:
                        break;
                }
            }
            if (s > 6) s = s - 6;
            if (s > 6) s = s - 6;
            if (s > 6) s = s - 6;
            for (int i = 0; i < 6; i++) {
                if (i < 5) {
                    if (s == Integer.parseInt(luattamthoi4.substring(i, i + 1))) vansau[i]++;
                } else if (s == Integer.parseInt(luattamthoi4.substring(i))) vansau[i]++;
            }
        }

        if(!luattamthoi5.equals("")) {
            // Same steps, with offset 5 to match locthem5.
            int s = 5;
            for (int i = 0; i < 3; i++) {
                switch (kqnow[i]) {
                    case 1:
                        s += Integer.parseInt(luattamthoi5.substring(0, 1));
                        break;
                    case 2:
                        s += Integer.parseInt(luattamthoi5.substring(1, 2));
                        break;
                    case 3:
                        s += Integer.parseInt(luattamthoi5.substring(2, 3));
                        break;
                    case 4:
                        s += Integer.parseInt(luattamthoi5.substring(3, 4));
                        break;
                    case 5:
                        s += Integer.parseInt(luattamthoi5.substring(4, 5));
                        break;
                    case 6:
                        s += Integer.parseInt(luattamthoi5.substring(5));
                        break;
                    default:
                        break;
                }
            }
            if (s > 6) s = s - 6;
            if (s > 6) s = s - 6;
            if (s > 6) s = s - 6;
            for (int i = 0; i < 6; i++) {
                if (i < 5) {
                    if (s == Integer.parseInt(luattamthoi5.substring(i, i + 1))) vansau[i]++;
                } else if (s == Integer.parseInt(luattamthoi5.substring(i))) vansau[i]++;
            }
        }
        // Each count is at most 6, so six single digits are joined; two rules guessing face 3 and
        // one guessing face 5 gives "002010".
        this.vansau.setText(String.valueOf(vansau[0])+String.valueOf(vansau[1])+String.valueOf(vansau[2])+String.valueOf(vansau[3])
                +String.valueOf(vansau[4])+String.valueOf(vansau[5]));
    }

    // counts the faces of every result that followed an earlier occurrence of the current result
    private void dudoan() {
        List<String> ac=new ArrayList<>();
        // Built in the same format as the history entries, so string equality compares whole
        // rounds.
        String bc=String.valueOf(kqnow[0])+String.valueOf(kqnow[1])+String.valueOf(kqnow[2]);
        // Stops before the last index because that entry is the current round itself; this also
        // keeps i+1 inside the list.
        for (int i=0;i<his.size()-1;i++){
            if(bc.equals(his.get(i))){
                ac.add(his.get(i+1));
            }
        }
        if(ac.size()>0) {
            int[] e = {0, 0, 0, 0, 0, 0};
            for (int i = 0; i < ac.size(); i++) {
                // Entries are in ascending face order, so equal faces sit next to each other and
                // comparing neighbours counts each distinct face once per result; "224" adds one
                // to face 2 and one to face 4.
                e[Integer.parseInt(ac.get(i).substring(0, 1)) - 1] += 1;
                if (!ac.get(i).substring(0, 1).equals(ac.get(i).substring(1, 2)))
                    e[Integer.parseInt(ac.get(i).substring(1, 2)) - 1] += 1;
                if (!ac.get(i).substring(2).equals(ac.get(i).substring(1, 2)))
                    e[Integer.parseInt(ac.get(i).substring(2)) - 1] += 1;
            }
            // Two following results "135" and "136" give counts {2,0,2,0,1,1}, shown as "Maybe:
            // 202011".
            cothera.setText("Maybe: "+String.valueOf(e[0])+String.valueOf(e[1]) + String.valueOf(e[2]) + String.valueOf(e[3]) + String.valueOf(e[4]) + String.valueOf(e[5]));
        }else cothera.setText("News: ");
    }


    /**
     * Same test as loc0, but the offset alternates between 0 and 1 from one candidate to the next.
     */
    private void locxenke0() {
        // Cleared first so the list holds only this run's survivors.
        conmangxenke0.clear();
        for(String hh:tammangxenke0){
            int s=0;
            // Sums the candidate's digits for each face of the previous result.
            for (int i=0;i<3;i++){
                switch (kqlast[i]){
                    case 1:
                        s+=Integer.parseInt(hh.substring(0,1));
                        break;
                    case 2:
                        s+=Integer.parseInt(hh.substring(1,2));
                        break;
                    case 3:
                        s+=Integer.parseInt(hh.substring(2,3));
                        break;
                    case 4:
                        s+=Integer.parseInt(hh.substring(3,4));
                        break;
                    case 5:
                        s+=Integer.parseInt(hh.substring(4,5));
                        break;
                    case 6:
                        s+=Integer.parseInt(hh.substring(5));
                        break;
                    default:
                        break;
                }
            }
            // The toggle is read and then flipped for every candidate, so consecutive candidates
            // in the pool are tested with offsets 0, 1, 0, 1 and so on, and the final state
            // carries into the next round and into upconra.
            if(xenkeht0) s++;
            xenkeht0=!xenkeht0;
            // The sum is at most 19, so these subtractions bring it into 1..6.
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            boolean check=false;
            // The candidate passes if any face of the new result maps to s; the loop stops at the
            // first match.
            for (int i=0;i<3;i++){
                switch (kqnow[i]){
                    case 1:
                        if(s==Integer.parseInt(hh.substring(0,1))) check=true;
                        break;
                    case 2:
                        if(s==Integer.parseInt(hh.substring(1,2))) check=true;
                        break;
                    case 3:
                        if(s==Integer.parseInt(hh.substring(2,3))) check=true;
                        break;
                    case 4:
                        if(s==Integer.parseInt(hh.substring(3,4))) check=true;
                        break;
                    case 5:
                        if(s==Integer.parseInt(hh.substring(4,5))) check=true;
                        break;
                    case 6:
                        if(s==Integer.parseInt(hh.substring(5))) check=true;
                        break;
                    default:
                        break;
                }
                if(check) break;
            }
            if(check)conmangxenke0.add(hh);
        }
        // The pool shrinks only when something survived; a round that rejects every candidate
        // leaves the pool whole.
        if(conmangxenke0.size()>0) tammangxenke0=new ArrayList<>(conmangxenke0);

        // One to four survivors settle the filter, so loc16 will skip it from now on.
        if(conmangxenke0.size()>0&&conmangxenke0.size()<5) foundxenke0=true;
        // Records the first survivor in pool order, which is ascending because the pool comes from
        // getallluat.
        if(conmangxenke0.size()>0)luattamthoixenke0=conmangxenke0.get(0);
    }

    /**
     * Same as locxenke0 with its own pool and toggle; because xenkeht1 starts true, its first
     * candidate is tested with offset 1.
     */
    private void locxenke1() {
        conmangxenke1.clear();
        for(String hh:tammangxenke1){
            int s=0;
            for (int i=0;i<3;i++){
                switch (kqlast[i]){
                    case 1:
                        s+=Integer.parseInt(hh.substring(0,1));
                        break;
                    case 2:
                        s+=Integer.parseInt(hh.substring(1,2));
                        break;
                    case 3:
                        s+=Integer.parseInt(hh.substring(2,3));
                        break;
                    case 4:
                        s+=Integer.parseInt(hh.substring(3,4));
                        break;
                    case 5:
                        s+=Integer.parseInt(hh.substring(4,5));
                        break;
                    case 6:
                        s+=Integer.parseInt(hh.substring(5));
                        break;
                    default:
                        break;
                }
            }
            // Read then flip, so consecutive candidates alternate offsets, starting opposite to
            // locxenke0.
            if(xenkeht1) s++;
            xenkeht1=!xenkeht1;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            boolean check=false;
            for (int i=0;i<3;i++){
                switch (kqnow[i]){
                    case 1:
                        if(s==Integer.parseInt(hh.substring(0,1))) check=true;
                        break;
                    case 2:
                        if(s==Integer.parseInt(hh.substring(1,2))) check=true;
                        break;
                    case 3:
                        if(s==Integer.parseInt(hh.substring(2,3))) check=true;
                        break;
                    case 4:
                        if(s==Integer.parseInt(hh.substring(3,4))) check=true;
                        break;
                    case 5:
                        if(s==Integer.parseInt(hh.substring(4,5))) check=true;
                        break;
                    case 6:
                        if(s==Integer.parseInt(hh.substring(5))) check=true;
                        break;
                    default:
                        break;
                }
                if(check) break;
            }
            if(check)conmangxenke1.add(hh);
        }
        // Pool kept whole when nothing survived, as in the other filters.
        if(conmangxenke1.size()>0) tammangxenke1=new ArrayList<>(conmangxenke1);

        if(conmangxenke1.size()>0&&conmangxenke1.size()<5) foundxenke1=true;
        if(conmangxenke1.size()>0)luattamthoixenke1=conmangxenke1.get(0);
    }

    /**
     * Base filter with no offset: with mapping "654321" and previous result {1,1,2} the sum is
     * 6+6+5=17, reduced to 11 and then 5, and the mapping is kept only if the new result contains
     * face 2, the face mapped to 5.
     */
    private void loc0(){
        conmang.clear();
        for(String hh:tammang){
            // Sums the candidate's digits for each face of the previous result; repeated faces
            // count again.
            int s=0;
            for (int i=0;i<3;i++){
                switch (kqlast[i]){
                    case 1:
                        s+=Integer.parseInt(hh.substring(0,1));
                        break;
                    case 2:
                        s+=Integer.parseInt(hh.substring(1,2));
                        break;
                    case 3:
                        s+=Integer.parseInt(hh.substring(2,3));
                        break;
                    case 4:
                        s+=Integer.parseInt(hh.substring(3,4));
                        break;
                    case 5:
                        s+=Integer.parseInt(hh.substring(4,5));
                        break;
                    case 6:
                        s+=Integer.parseInt(hh.substring(5));
                        break;
                    default:
                        break;
                }
            }
            // The sum is at most 18, and two subtractions are enough to bring it into 1..6 (18 to
            // 12 to 6).
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            boolean check=false;
            // The candidate passes if any face of the new result maps to s; the loop stops at the
            // first match.
            for (int i=0;i<3;i++){
                switch (kqnow[i]){
                    case 1:
                        if(s==Integer.parseInt(hh.substring(0,1))) check=true;
                        break;
                    case 2:
                        if(s==Integer.parseInt(hh.substring(1,2))) check=true;
                        break;
                    case 3:
                        if(s==Integer.parseInt(hh.substring(2,3))) check=true;
                        break;
                    case 4:
                        if(s==Integer.parseInt(hh.substring(3,4))) check=true;
                        break;
                    case 5:
                        if(s==Integer.parseInt(hh.substring(4,5))) check=true;
                        break;
                    case 6:
                        if(s==Integer.parseInt(hh.substring(5))) check=true;
                        break;
                    default:
                        break;
                }
                if(check) break;
            }
            if(check)conmang.add(hh);
        }
        // The pool is narrowed only when at least one mapping survived.
        if(conmang.size()>0)tammang=new ArrayList<>(conmang);

        // One to four survivors settle the filter.
        if(conmang.size()>0&&conmang.size()<5) foundL0=true;
        if(conmang.size()>0)luattamthoi0=conmang.get(0);
    }

    /**
     * Filter with offset 1: with the identity mapping "123456" and previous result {1,2,3}, the
     * sum 6 plus 1 gives 7, reduced to 1, so the mapping is kept only if the new result contains
     * face 1.
     */
    private void locthem1(){
        conmangthem1.clear();
        for(String hh:tammangthem1){
            int s=0;
            for (int i=0;i<3;i++){
                switch (kqlast[i]){
                    case 1:
                        s+=Integer.parseInt(hh.substring(0,1));
                        break;
                    case 2:
                        s+=Integer.parseInt(hh.substring(1,2));
                        break;
                    case 3:
                        s+=Integer.parseInt(hh.substring(2,3));
                        break;
                    case 4:
                        s+=Integer.parseInt(hh.substring(3,4));
                        break;
                    case 5:
                        s+=Integer.parseInt(hh.substring(4,5));
                        break;
                    case 6:
                        s+=Integer.parseInt(hh.substring(5));
                        break;
                    default:
                        break;
                }
            }
            // Offset added before reducing, which can push the sum up to 19.
            s+=1;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            boolean check=false;
            for (int i=0;i<3;i++){
                switch (kqnow[i]){
                    case 1:
                        if(s==Integer.parseInt(hh.substring(0,1))) check=true;
                        break;
                    case 2:
                        if(s==Integer.parseInt(hh.substring(1,2))) check=true;
                        break;
                    case 3:
                        if(s==Integer.parseInt(hh.substring(2,3))) check=true;
                        break;
                    case 4:
                        if(s==Integer.parseInt(hh.substring(3,4))) check=true;
                        break;
                    case 5:
                        if(s==Integer.parseInt(hh.substring(4,5))) check=true;
                        break;
                    case 6:
                        if(s==Integer.parseInt(hh.substring(5))) check=true;
                        break;
                    default:
                        break;
                }
                if(check) break;
            }
            if(check)conmangthem1.add(hh);
        }
        // Pool kept whole when nothing survived, and settled at 1 to 4 survivors, as in loc0.
        if(conmangthem1.size()>0) tammangthem1=new ArrayList<>(conmangthem1);

        if(conmangthem1.size()>0&&conmangthem1.size()<5) foundLthem1=true;
        if(conmangthem1.size()>0)luattamthoi1=conmangthem1.get(0);
    }

    /**
     * Filter with offset 2, otherwise the same as locthem1.
     */
    private void locthem2(){
        conmangthem2.clear();
        for(String hh:tammangthem2){
            int s=0;
            for (int i=0;i<3;i++){
                switch (kqlast[i]){
                    case 1:
                        s+=Integer.parseInt(hh.substring(0,1));
                        break;
                    case 2:
                        s+=Integer.parseInt(hh.substring(1,2));
                        break;
                    case 3:
                        s+=Integer.parseInt(hh.substring(2,3));
                        break;
                    case 4:
                        s+=Integer.parseInt(hh.substring(3,4));
                        break;
                    case 5:
                        s+=Integer.parseInt(hh.substring(4,5));
                        break;
                    case 6:
                        s+=Integer.parseInt(hh.substring(5));
                        break;
                    default:
                        break;
                }
            }
            // The sum can reach 20, which still reduces into 1..6.
            s+=2;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            boolean check=false;
            for (int i=0;i<3;i++){
                switch (kqnow[i]){
                    case 1:
                        if(s==Integer.parseInt(hh.substring(0,1))) check=true;
                        break;
                    case 2:
                        if(s==Integer.parseInt(hh.substring(1,2))) check=true;
                        break;
                    case 3:
                        if(s==Integer.parseInt(hh.substring(2,3))) check=true;
                        break;
                    case 4:
                        if(s==Integer.parseInt(hh.substring(3,4))) check=true;
                        break;
                    case 5:
                        if(s==Integer.parseInt(hh.substring(4,5))) check=true;
                        break;
                    case 6:
                        if(s==Integer.parseInt(hh.substring(5))) check=true;
                        break;
                    default:
                        break;
                }
                if(check) break;
            }
            if(check)conmangthem2.add(hh);
        }
        if(conmangthem2.size()>0) tammangthem2=new ArrayList<>(conmangthem2);

        if(conmangthem2.size()>0&&conmangthem2.size()<5) foundLthem2=true;
        if(conmangthem2.size()>0)luattamthoi2=conmangthem2.get(0);
    }

    /**
     * Filter with offset 3, otherwise the same as locthem1.
     */
    private void locthem3(){
        conmangthem3.clear();
        for(String hh:tammangthem3){
            int s=0;
            for (int i=0;i<3;i++){
                switch (kqlast[i]){
                    case 1:
                        s+=Integer.parseInt(hh.substring(0,1));
                        break;
                    case 2:
                        s+=Integer.parseInt(hh.substring(1,2));
                        break;
                    case 3:
                        s+=Integer.parseInt(hh.substring(2,3));
                        break;
                    case 4:
                        s+=Integer.parseInt(hh.substring(3,4));
                        break;
                    case 5:
                        s+=Integer.parseInt(hh.substring(4,5));
                        break;
                    case 6:
                        s+=Integer.parseInt(hh.substring(5));
                        break;
                    default:
                        break;
                }
            }
            // The sum can reach 21, which still reduces into 1..6.
            s+=3;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            boolean check=false;
            for (int i=0;i<3;i++){
                switch (kqnow[i]){
                    case 1:
                        if(s==Integer.parseInt(hh.substring(0,1))) check=true;
                        break;
                    case 2:
                        if(s==Integer.parseInt(hh.substring(1,2))) check=true;
                        break;
                    case 3:
                        if(s==Integer.parseInt(hh.substring(2,3))) check=true;
                        break;
                    case 4:
                        if(s==Integer.parseInt(hh.substring(3,4))) check=true;
                        break;
                    case 5:
                        if(s==Integer.parseInt(hh.substring(4,5))) check=true;
                        break;
                    case 6:
                        if(s==Integer.parseInt(hh.substring(5))) check=true;
                        break;
                    default:
                        break;
                }
                if(check) break;
            }
            if(check)conmangthem3.add(hh);
        }
        if(conmangthem3.size()>0) tammangthem3=new ArrayList<>(conmangthem3);

        if(conmangthem3.size()>0&&conmangthem3.size()<5) foundLthem3=true;
        if(conmangthem3.size()>0)luattamthoi3=conmangthem3.get(0);
    }

    /**
     * Filter with offset 4, otherwise the same as locthem1.
     */
    private void locthem4(){
        conmangthem4.clear();
        for(String hh:tammangthem4){
            int s=0;
            for (int i=0;i<3;i++){
                switch (kqlast[i]){
                    case 1:
                        s+=Integer.parseInt(hh.substring(0,1));
                        break;
                    case 2:
                        s+=Integer.parseInt(hh.substring(1,2));
                        break;
                    case 3:
                        s+=Integer.parseInt(hh.substring(2,3));
                        break;
                    case 4:
                        s+=Integer.parseInt(hh.substring(3,4));
                        break;
                    case 5:
                        s+=Integer.parseInt(hh.substring(4,5));
                        break;
                    case 6:
                        s+=Integer.parseInt(hh.substring(5));
                        break;
                    default:
                        break;
                }
            }
            // The sum can reach 22, which still reduces into 1..6.
            s+=4;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            boolean check=false;
            for (int i=0;i<3;i++){
                switch (kqnow[i]){
                    case 1:
                        if(s==Integer.parseInt(hh.substring(0,1))) check=true;
                        break;
                    case 2:
                        if(s==Integer.parseInt(hh.substring(1,2))) check=true;
                        break;
                    case 3:
                        if(s==Integer.parseInt(hh.substring(2,3))) check=true;
                        break;
                    case 4:
                        if(s==Integer.parseInt(hh.substring(3,4))) check=true;
                        break;
                    case 5:
                        if(s==Integer.parseInt(hh.substring(4,5))) check=true;
                        break;
                    case 6:
                        if(s==Integer.parseInt(hh.substring(5))) check=true;
                        break;
                    default:
                        break;
                }
                if(check) break;
            }
            if(check)conmangthem4.add(hh);
        }
        if(conmangthem4.size()>0) tammangthem4=new ArrayList<>(conmangthem4);

        if(conmangthem4.size()>0&&conmangthem4.size()<5) foundLthem4=true;
        if(conmangthem4.size()>0)luattamthoi4=conmangthem4.get(0);
    }

    /**
     * Filter with offset 5, otherwise the same as locthem1.
     */
    private void locthem5(){
        conmangthem5.clear();
        for(String hh:tammangthem5){
            int s=0;
            for (int i=0;i<3;i++){
                switch (kqlast[i]){
                    case 1:
                        s+=Integer.parseInt(hh.substring(0,1));
                        break;
                    case 2:
                        s+=Integer.parseInt(hh.substring(1,2));
                        break;
                    case 3:
                        s+=Integer.parseInt(hh.substring(2,3));
                        break;
                    case 4:
                        s+=Integer.parseInt(hh.substring(3,4));
                        break;
                    case 5:
                        s+=Integer.parseInt(hh.substring(4,5));
                        break;
                    case 6:
                        s+=Integer.parseInt(hh.substring(5));
                        break;
                    default:
                        break;
                }
            }
            // The largest sum is 18 plus 5, i.e. 23, and the three subtractions take it to 17, 11
            // and then 5.
            s+=5;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            if(s>6)s=s-6;
            boolean check=false;
            for (int i=0;i<3;i++){
                switch (kqnow[i]){
                    case 1:
                        if(s==Integer.parseInt(hh.substring(0,1))) check=true;
                        break;
                    case 2:
                        if(s==Integer.parseInt(hh.substring(1,2))) check=true;
                        break;
                    case 3:
                        if(s==Integer.parseInt(hh.substring(2,3))) check=true;
                        break;
                    case 4:
                        if(s==Integer.parseInt(hh.substring(3,4))) check=true;
                        break;
                    case 5:
                        if(s==Integer.parseInt(hh.substring(4,5))) check=true;
                        break;
                    case 6:
                        if(s==Integer.parseInt(hh.substring(5))) check=true;
                        break;
                    default:
                        break;
                }
                if(check) break;
            }
            if(check)conmangthem5.add(hh);
        }
        if(conmangthem5.size()>0) tammangthem5=new ArrayList<>(conmangthem5);

        if(conmangthem5.size()>0&&conmangthem5.size()<5) foundLthem5=true;
        if(conmangthem5.size()>0)luattamthoi5=conmangthem5.get(0);
    }

    /**
     * Clears all press counts and gives the six face buttons back their default background; the
     * colours themselves are set only in setdangchon.
     */
    private void rschon() {
        dangchon[0]=dangchon[1]= dangchon[2]= dangchon[3]=dangchon[4]=dangchon[5]=0;
        btbau.setBackgroundResource(android.R.drawable.btn_default);
        btcua.setBackgroundResource(android.R.drawable.btn_default);
        btca.setBackgroundResource(android.R.drawable.btn_default);
        bttom.setBackgroundResource(android.R.drawable.btn_default);
        btnai.setBackgroundResource(android.R.drawable.btn_default);
        btga.setBackgroundResource(android.R.drawable.btn_default);
    }

    /**
     * Binds the layout views to fields; IDs button to button6 are the faces in dangchon index
     * order 0..5, and this must run before any listener or rschon uses them.
     */
    private void initall() {
        btbau=findViewById(R.id.button);
        btcua=findViewById(R.id.button2);
        bttom=findViewById(R.id.button3);
        btca=findViewById(R.id.button4);
        btnai=findViewById(R.id.button5);
        btga=findViewById(R.id.button6);
        btgo=findViewById(R.id.button10);
        btback=findViewById(R.id.button11);
        btrs=findViewById(R.id.button7);
        btlast=findViewById(R.id.button8);
        btnow=findViewById(R.id.button9);


        cothera=findViewById(R.id.textView);
        luat0=findViewById(R.id.textView2);
        luat1=findViewById(R.id.textView6);
        vansau=findViewById(R.id.textView3);
        convansau=findViewById(R.id.textView4);
        balan=findViewById(R.id.textView5);
    }

    /**
     * Cycles the face's press count 0, 1, 2, 3 and back to 0, and colours the button by count (red
     * 1, green 2, blue 3, default 0); pressing one face three times enters that face three times.
     */
    private void setdangchon(int i) {
        dangchon[i]++;
        if(dangchon[i]>3){
            dangchon[i]=0;
        }

        // Each case recolours only its own button, so other faces keep their colours and counts.
        switch (i){
            case 0:
                if (dangchon[i] == 0) {
                    btbau.setBackgroundResource(android.R.drawable.btn_default);
                }if (dangchon[i] == 1) {
                    btbau.setBackgroundColor(Color.RED);
                }
                if (dangchon[i] == 2) {
                    btbau.setBackgroundColor(Color.GREEN);
                }
                if (dangchon[i] == 3) {
                    btbau.setBackgroundColor(Color.BLUE);
                }
                break;
            case 1:
                if (dangchon[i] == 0) {
                    btcua.setBackgroundResource(android.R.drawable.btn_default);
                }
                if (dangchon[i] == 1) {
                    btcua.setBackgroundColor(Color.RED);
                }
                if (dangchon[i] == 2) {
                    btcua.setBackgroundColor(Color.GREEN);
                }
                if (dangchon[i] == 3) {
                    btcua.setBackgroundColor(Color.BLUE);
                }
                break;
            case 2:
                if (dangchon[i] == 0) {
                    bttom.setBackgroundResource(android.R.drawable.btn_default);
                }
                if (dangchon[i] == 1) {
                    bttom.setBackgroundColor(Color.RED);
                }
                if (dangchon[i] == 2) {
                    bttom.setBackgroundColor(Color.GREEN);
                }
                if (dangchon[i] == 3) {
                    bttom.setBackgroundColor(Color.BLUE);
                }
                break;
            case 3:
                if (dangchon[i] == 0) {
                    btca.setBackgroundResource(android.R.drawable.btn_default);
                }
                if (dangchon[i] == 1) {
                    btca.setBackgroundColor(Color.RED);
                }
                if (dangchon[i] == 2) {
                    btca.setBackgroundColor(Color.GREEN);
                }
                if (dangchon[i] == 3) {
                    btca.setBackgroundColor(Color.BLUE);
                }
                break;
            case 4:
                if (dangchon[i] == 0) {
                    btnai.setBackgroundResource(android.R.drawable.btn_default);
                }
                if (dangchon[i] == 1) {
                    btnai.setBackgroundColor(Color.RED);
                }
                if (dangchon[i] == 2) {
                    btnai.setBackgroundColor(Color.GREEN);
                }
                if (dangchon[i] == 3) {
                    btnai.setBackgroundColor(Color.BLUE);
                }
                break;
            case 5:
                if (dangchon[i] == 0) {
                    btga.setBackgroundResource(android.R.drawable.btn_default);
                }
                if (dangchon[i] == 1) {
                    btga.setBackgroundColor(Color.RED);
                }
                if (dangchon[i] == 2) {
                    btga.setBackgroundColor(Color.GREEN);
                }
                if (dangchon[i] == 3) {
                    btga.setBackgroundColor(Color.BLUE);
                }
                break;
        }
    }

    // builds every permutation of the digits 1..6 as a six-character string
    private void getallluat() {
        // Each loop level skips digits already used, so the strings come out in ascending order,
        // 6×5×4×3×2×1 = 720 of them, from "123456" to "654321"; the filters report their first
        // survivor, so this order decides which mapping they show.
        for(int a=1;a<=6;a++){
            for(int b=1;b<=6;b++){
                if(a!=b){
                    for (int c=1;c<=6;c++){
                        // The non-short-circuit & gives the same truth value here as &&, because
                        // every operand is a plain comparison.
                        if(a!=c&b!=c){
                            for (int d=1;d<=6;d++){
                                if(a!=d&b!=d&c!=d){
                                    for(int e=1;e<=6;e++){
                                        if(a!=e&b!=e&c!=e&d!=e){
                                            for (int f=1;f<=6;f++){
                                                if(a!=f&b!=f&c!=f&d!=f&e!=f){
                                                    tongmang.add(String.valueOf(a)+String.valueOf(b)+String.valueOf(c)+String.valueOf(d)+String.valueOf(e)+String.valueOf(f));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
