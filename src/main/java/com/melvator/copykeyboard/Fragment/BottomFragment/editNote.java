package com.melvator.copykeyboard.Fragment.BottomFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.melvator.copykeyboard.Fragment.MainFragment.noteList;
import com.melvator.copykeyboard.Function.Method;
import com.melvator.copykeyboard.Function.SharedPrefencesMethod;
import com.melvator.copykeyboard.Model.Note;
import com.melvator.copykeyboard.R;

/**
 * Screen for changing an existing note; the Note passed in is changed in place and then written
 * back.
 */
public class editNote extends Fragment {

    private View view;

    private FragmentManager supportFragmentManager;

    private noteList noteList;

    private EditText editword_edittext;

    private Note note;

    /**
     * Used when the system recreates the fragment; the note then comes back from the arguments.
     */
    public editNote() {
    }

    /**
     * Takes the note through the constructor and keeps its id and text in the arguments, so a
     * recreated fragment finds it again.
     */
    public editNote(Note note) {
        this.note = note;
        Bundle args = new Bundle();
        args.putString("id", note.getId());
        args.putString("word", note.getWord());
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (note == null) {
            note = new Note(getArguments().getString("id"), getArguments().getString("word"));
        }
        view = inflater.inflate(R.layout.fragment_bot_editnote, container, false);
        initUI();
        setUIValue();
        setAdmob();
        return view;
    }

    private void initUI() {
        //find UI
        editword_edittext=view.findViewById(R.id.editword_edittext);
        editword_edittext.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        //get noteList instance
        supportFragmentManager=getActivity().getSupportFragmentManager();
        // Refreshing after the edit goes through this reference, so the note list must have been
        // added with its class name as tag.
        noteList = (noteList) supportFragmentManager .findFragmentByTag(noteList.class.getName());
        initClickListener();
    }

    private void initClickListener() {
        view.findViewById(R.id.editnote_close).setOnClickListener(v -> {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        });


        //Change text
        view.findViewById(R.id.bot_editword_save).setOnClickListener(v1 -> {
            //get text from edittext
            String word=editword_edittext.getText().toString().trim();
            //check empty or not
            if (!TextUtils.isEmpty(word)){
                //if not empty update here
                updateText(word);
            }else{
                //if word is empty warning user
                Method.showsnackbar(v1,getString(R.string.fillAllPlace));
            }
        });
    }

    private void setUIValue() {
        editword_edittext.setText(note.getWord());
    }

    private void updateText(String word) {
        // The shared Note object is updated first, so the list holding it shows the new text even
        // before it reloads.
        note.setWord(word);

        //update note on shared Preferences
        SharedPrefencesMethod.updateNote(getContext(),note);

        //refresh notelist fragment
        noteList.getNotes();

        //close keyboards and fragment
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Pops immediately so the list is on top again before the next input is handled.
        getActivity().getSupportFragmentManager().popBackStackImmediate();

    }

    //ads Part
    private void setAdmob() {
        //set Bannerads
        MobileAds.initialize(getContext(), initializationStatus -> {
            // The banner is set up inside the initialization callback, so it is only touched once
            // the ads SDK is ready.
            AdView mAdView = view.findViewById(R.id.editnote_adview);
            if (!SharedPrefencesMethod.getPremium(getContext())) {
                //if not buy premium version
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mAdView.setVisibility(View.VISIBLE);
                    }
                });
            }else{
                //if it is premium remove ads
                mAdView.setVisibility(View.GONE);
            }
        });
    }

}
