/*
 * Shows the saved notes as a swipe-to-delete list with an undo snackbar, an empty-state panel,
 * navigation buttons and ads. onCreateView inflates the layout, wires the list and buttons in
 * initUI and sets up ads in setAdmob. It then calls getNotes, which loads the notes from
 * SharedPrefencesMethod storage and builds a fresh adapter. Deleting and undoing change storage
 * and the in-memory list together and notify the adapter, calling getNotes again when the list
 * goes from empty to non-empty or back. The static pageCount is shared by every instance and
 * counts screen openings for the interstitial ad.
 */
package com.melvator.copykeyboard.Fragment.MainFragment;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.melvator.copykeyboard.AppOpen.AppOpenManager;
import com.melvator.copykeyboard.Fragment.BottomFragment.Boarding.BoardingViewPager;
import com.melvator.copykeyboard.Fragment.BottomFragment.addNote;
import com.melvator.copykeyboard.Fragment.BottomFragment.setting;
import com.melvator.copykeyboard.Function.FragmentMethod;
import com.melvator.copykeyboard.Function.Method;
import com.melvator.copykeyboard.Function.SharedPrefencesMethod;
import com.melvator.copykeyboard.Model.Note;
import com.melvator.copykeyboard.R;
import com.melvator.copykeyboard.View.Adapter.noteAdapter;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.util.ArrayList;
import java.util.List;

public class noteList extends Fragment {

    /**
     * Root of the inflated layout, used by initUI, getNotes and setAdmob to find child views; it
     * is null until onCreateView runs, which getNotes checks.
     */
    private View view;

    private TextView ma_wordlist_edit, ma_wordlist_setting;
    private RecyclerView wordlist_recylerview;

    private noteAdapter wordAdapter;
    /**
     * Replaced, not cleared, on each getNotes call; the swipe callback reads this field, so after
     * getNotes it is the list backing the current wordAdapter.
     */
    private List<Note> wordList;
    /**
     * Last swiped note, held for the snackbar's undo action and set back to null once it is
     * restored.
     */
    private Note deletedNote = null;

    private LinearLayout notelist_nonote_rel;

    public InterstitialAd mInterstitialAd;
    /**
     * Static, so the count outlives a recreated view and is shared by every instance; each button
     * in initClickListener adds one, and setAdmob resets it once it passes 2.
     */
    public static int pageCount = 0;

    private boolean firstimeinterstitial = true;
    private AppOpenManager appOpenManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Method.ChanceNotificationBarColor(getActivity(), R.color.colorPrimary);

        view = inflater.inflate(R.layout.fragment_ma_notelist, container, false);

        initUI();
        setAdmob();
        // The fragment instance is kept on the back stack while its view is rebuilt, so this check
        // stops a return to this screen from making a second AppOpenManager.
        if (appOpenManager == null) {
            appOpenManager = new AppOpenManager(getActivity());
        }

        // getNotes needs the recycler view and the empty panel found by initUI, so it must run
        // after it.
        getNotes();

        return view;
    }

    private void initUI() {
        ma_wordlist_setting = view.findViewById(R.id.ma_wordlist_setting);
        ma_wordlist_edit = view.findViewById(R.id.ma_wordlist_edit);
        notelist_nonote_rel = view.findViewById(R.id.notelist_nonote_rel);

        wordlist_recylerview = view.findViewById(R.id.wordlist_recylerview);
        wordlist_recylerview.setHasFixedSize(true);
        wordlist_recylerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        wordlist_recylerview.addItemDecoration(dividerItemDecoration);

        wordList = new ArrayList<>();

        // Drag flags of 0 turn off reordering, and onMove also returns false; swiping either left
        // or right deletes the row.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.RIGHT || direction == ItemTouchHelper.LEFT) {
                    removeItem(position);
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Paints a red background with a delete label under the row for either swipe
                // direction, then super moves the row by dX so that background shows through.
                new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        .addBackgroundColor(ContextCompat.getColor(getContext(), R.color.projectcolorred))
                        .addSwipeRightLabel(getString(R.string.delete))
                        .setSwipeRightLabelColor(ContextCompat.getColor(getContext(), R.color.WhiteColor))
                        .addSwipeLeftLabel(getString(R.string.delete))
                        .setSwipeLeftLabelColor(ContextCompat.getColor(getContext(), R.color.WhiteColor))
                        .create()
                        .decorate();
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            private void removeItem(int position) {
                // The note is captured first so the snackbar and undo can use it, then removed
                // from the list and storage before the adapter is told about that same position.
                deletedNote = wordList.get(position);

                wordList.remove(position);
                SharedPrefencesMethod.removeNote(getContext(), deletedNote);
                wordAdapter.notifyItemRemoved(position);
                // When the last note goes, getNotes reloads from storage and swaps in the
                // empty-state panel with a new adapter.
                if (wordList.isEmpty()) {
                    getNotes();
                }

                Snackbar.make(wordlist_recylerview, deletedNote.getWord(), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.redo_delete), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The note goes back into storage first, at its old index, and
                                // then into the list, so a getNotes reload below finds it in
                                // storage. Example: deleting the note at index 2 of 5 and tapping
                                // undo puts it back at index 2.
                                SharedPrefencesMethod.addNote(getContext(), deletedNote, position);

                                wordList.add(position, deletedNote);
                                deletedNote = null;

                                wordAdapter.notifyItemInserted(position);
                                // A size of 1 means the list was empty before the undo, so the
                                // empty panel is showing; getNotes brings the list view back.
                                if (wordList.size() == 1) {
                                    getNotes();
                                }
                            }
                        })
                        .setActionTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
                        .show();
            }
        };

        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(wordlist_recylerview);
        initClickListener();

    }

    private void initClickListener() {
        // Each of the three buttons counts one page opening for the interstitial, then opens its
        // screen on the back stack; replaceFragmentwithbackstack pops back to an existing entry of
        // that class instead of stacking a second one.
        view.findViewById(R.id.wordlist_add).setOnClickListener(v -> {
            pageCount++;
            FragmentMethod.replaceFragmentwithbackstack(R.id.mainactivity_framelayout, getActivity().getSupportFragmentManager(), new addNote());

        });
        view.findViewById(R.id.ma_wordlist_setting).setOnClickListener(v -> {
            pageCount++;
            FragmentMethod.replaceFragmentwithbackstack(R.id.mainactivity_framelayout, getActivity().getSupportFragmentManager(), new setting());
        });
        view.findViewById(R.id.notelist_toturial).setOnClickListener(v -> {
            pageCount++;
            FragmentMethod.replaceFragmentwithbackstack(R.id.mainactivity_framelayout, getActivity().getSupportFragmentManager(), new BoardingViewPager());
        });
    }

    /**
     * Reads the notes from storage into a new list, shows either the list or the empty-state
     * panel, and attaches a new adapter. It runs on first load and again whenever the list becomes
     * empty or stops being empty.
     */
    public void getNotes() {
        // A list restored behind another screen has no views yet; onCreateView loads it later.
        if (view == null) {
            return;
        }
        wordList = SharedPrefencesMethod.getNotes(getContext());
        if (wordList.isEmpty()) {
            notelist_nonote_rel.setVisibility(View.VISIBLE);
            wordlist_recylerview.setVisibility(View.GONE);
        } else {
            notelist_nonote_rel.setVisibility(View.GONE);
            wordlist_recylerview.setVisibility(View.VISIBLE);
        }

        wordAdapter = new noteAdapter(getActivity(), getContext(), wordList);
        wordlist_recylerview.setAdapter(wordAdapter);
    }

    private void setAdmob() {
        // A new interstitial is created and requested each time the view is created.
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstrialerid));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {

        });
        // Show an interstitial after every few page openings
        if (pageCount > 2) {

            // Example: three screen openings leave pageCount at 3, so on the next return here 3 >
            // 2 holds; an interstitial is shown only if it has already loaded.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }

            // The count is reset whether or not an ad was shown, so the next check waits for three
            // more openings.
            pageCount = 0;
        }


        MobileAds.initialize(getContext());
        AdView mAdView = view.findViewById(R.id.notelist_adview);
        // Premium users get no banner. For everyone else a banner is requested and made visible
        // only in onAdLoaded, after an ad has arrived.
        boolean premium = SharedPrefencesMethod.getPremium(getContext());
        if (!premium) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            mAdView.setVisibility(View.GONE);
        }
    }
}
