package com.melvator.copykeyboard.Fragment.MainFragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvator.copykeyboard.Function.FragmentMethod;
import com.melvator.copykeyboard.Function.Method;
import com.melvator.copykeyboard.R;

/**
 * Launch screen that shows the logo, then replaces itself with the note list after 1.5 seconds.
 */
public class splashscreen extends Fragment {

    private View view;
    private ImageView splashscreen_logo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable openList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Method.ChanceNotificationBarColor(getActivity(), R.color.colorPrimary);

        view = inflater.inflate(R.layout.fragment_ma_splashscreen, container, false);

        initUI();

        // The switch goes through the activity saved in onAttach and is not added to the back
        // stack, so Back does not return here. onStart schedules it.
        openList = () -> {
            FragmentMethod.replaceFragment(R.id.mainactivity_framelayout, activity.getSupportFragmentManager(), new noteList());

        };

        return view;
    }

    /**
     * Activity held from onAttach for use in the delayed switch.
     */
    FragmentActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        activity = getActivity();
        super.onAttach(context);
    }


    /**
     * The switch waits while the screen is shown and is dropped when it stops, so it never acts
     * on a stopped or destroyed activity; a return to this screen waits afresh.
     */
    @Override
    public void onStart() {
        super.onStart();
        handler.postDelayed(openList, 1500);
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(openList);
        super.onStop();
    }

    private void initUI() {
        splashscreen_logo = view.findViewById(R.id.splashscreen_logo);
    }

    /**
     * Empty override: super is not called and nothing is saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


}
