/*
 * Static onboarding page with no logic: onCreateView inflates fragment_boarding6 unattached, and
 * BoardingViewPager adds it last, as page index 5.
 */
package com.melvator.copykeyboard.Fragment.BottomFragment.Boarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melvator.copykeyboard.R;

public class Boarding6 extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_boarding6,container,false);
    }
}
