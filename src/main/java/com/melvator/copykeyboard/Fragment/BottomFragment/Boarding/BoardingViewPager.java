/*
 * Hosts a six-page onboarding pager and keeps its dot indicators and action button in step with
 * the current page. onCreateView inflates the root layout and hands it to initUI, which finds the
 * views, fills a ViewPagerAdapter with Boarding1 through Boarding6 in that order and registers a
 * page listener. On each page selection the listener highlights the matching dot and, on the last
 * page, relabels the button. Clicking the button moves one page forward, or on the last page opens
 * the system input method settings and pops this fragment; the close view pops it directly.
 */
package com.melvator.copykeyboard.Fragment.BottomFragment.Boarding;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melvator.copykeyboard.R;
import com.melvator.copykeyboard.View.ViewAdapter.ViewPagerAdapter;

public class BoardingViewPager extends Fragment implements View.OnClickListener
{
    /**
     * Root of the inflated layout; it is set in onCreateView before initUI runs, since every
     * findViewById in initUI goes through it.
     */
    private View view;


    /**
     * Page indices 0 to 5 map to Boarding1 to Boarding6, the order in which initUI adds them.
     */
    private ViewPager boarding_viewpager;
    /**
     * Shared by the page listener and onClick: the listener sets its label, and onClick is its tap
     * handler.
     */
    private Button boarding_viewpager_sonraki;

    /**
     * One dot per page; after any page selection exactly one shows vector_circle_accent and the
     * other five show vector_circle_accentlight.
     */
    private ImageView boarding_viewpager_circle1,boarding_viewpager_circle2,boarding_viewpager_circle3,boarding_viewpager_circle4,boarding_viewpager_circle5,boarding_viewpager_circle6;
   @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_boarding_viewpager, container, false);
        initUI();
        return view;
    }

    /**
     * Must run after view is assigned; it wires the pager, its listener and both click handlers in
     * one pass.
     */
    private void initUI()
    {
        boarding_viewpager_circle1 = view.findViewById(R.id.boarding_viewpager_circle1);
        boarding_viewpager_circle2 = view.findViewById(R.id.boarding_viewpager_circle2);
        boarding_viewpager_circle3 = view.findViewById(R.id.boarding_viewpager_circle3);
        boarding_viewpager_circle4 = view.findViewById(R.id.boarding_viewpager_circle4);
        boarding_viewpager_circle5 = view.findViewById(R.id.boarding_viewpager_circle5);
        boarding_viewpager_circle6 = view.findViewById(R.id.boarding_viewpager_circle6);

        boarding_viewpager = view.findViewById(R.id.auth_expertchoice_viewpager);
        // The child fragment manager ties the page fragments to this fragment, so they are managed
        // inside it rather than by the activity.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The call order fixes the page indices that setcirclestatus and onClick hard-code, so
        // reordering or adding pages means updating both switches and the last-page check.
        viewPagerAdapter.AddFragment(new Boarding1(),"Boarding 1");
        viewPagerAdapter.AddFragment(new Boarding2(),"Boarding 2");
        viewPagerAdapter.AddFragment(new Boarding3(),"Boarding 3");
        viewPagerAdapter.AddFragment(new Boarding4(),"Boarding 4");
        viewPagerAdapter.AddFragment(new Boarding5(),"Boarding 5");
        viewPagerAdapter.AddFragment(new Boarding6(),"Boarding 6");

        boarding_viewpager.setAdapter(viewPagerAdapter);


        // Only onPageSelected does work; the scroll callbacks are required by the interface but
        // left empty.
        boarding_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int i, float v, int i1)
            {
            }

            @Override
            public void onPageSelected(int i)
            {
                // The button field is assigned further down in initUI, but this callback only
                // reads it once a page is selected after setup has finished.
                setcirclestatus(i);
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {

            }

            // Rewrites all six dots and the button on every call rather than only the changed
            // ones, so the result depends only on i; an index outside 0 to 5 matches no case and
            // changes nothing.
            private void setcirclestatus(int i)
            {
                switch (i)
                {
                    // Pages 0 to 4 share the next label, and only the dot at the same position as
                    // i gets the accent drawable; for example, i = 2 lights circle3 alone.
                    case 0:
                    {
                        boarding_viewpager_sonraki.setVisibility(View.VISIBLE);
                        boarding_viewpager_sonraki.setText(getString(R.string.next));

                        boarding_viewpager_circle1.setImageResource(R.drawable.vector_circle_accent);
                        boarding_viewpager_circle2.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle3.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle4.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle5.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle6.setImageResource(R.drawable.vector_circle_accentlight);
                    } break;
                    case 1:
                    {
                        boarding_viewpager_sonraki.setVisibility(View.VISIBLE);
                        boarding_viewpager_sonraki.setText(getString(R.string.next));

                        boarding_viewpager_circle1.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle2.setImageResource(R.drawable.vector_circle_accent);
                        boarding_viewpager_circle3.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle4.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle5.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle6.setImageResource(R.drawable.vector_circle_accentlight);
                    } break;
                    case 2:
                    {
                        boarding_viewpager_sonraki.setVisibility(View.VISIBLE);
                        boarding_viewpager_sonraki.setText(getString(R.string.next));

                        boarding_viewpager_circle1.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle2.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle3.setImageResource(R.drawable.vector_circle_accent);
                        boarding_viewpager_circle4.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle5.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle6.setImageResource(R.drawable.vector_circle_accentlight);
                    } break;
                    case 3:
                    {
                        boarding_viewpager_sonraki.setVisibility(View.VISIBLE);
                        boarding_viewpager_sonraki.setText(getString(R.string.next));

                        boarding_viewpager_circle1.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle2.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle3.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle4.setImageResource(R.drawable.vector_circle_accent);
                        boarding_viewpager_circle5.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle6.setImageResource(R.drawable.vector_circle_accentlight);
                    } break;
                    case 4:
                    {
                        boarding_viewpager_sonraki.setVisibility(View.VISIBLE);
                        boarding_viewpager_sonraki.setText(getString(R.string.next));

                        boarding_viewpager_circle1.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle2.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle3.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle4.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle5.setImageResource(R.drawable.vector_circle_accent);
                        boarding_viewpager_circle6.setImageResource(R.drawable.vector_circle_accentlight);
                    } break;
                    // Last page: the label switches to the settings text, matching onClick, which
                    // opens settings instead of advancing at index 5.
                    case 5:
                    {
                        boarding_viewpager_sonraki.setVisibility(View.VISIBLE);
                        boarding_viewpager_sonraki.setText(getString(R.string.boardingviewpager_gosetting));

                        boarding_viewpager_circle1.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle2.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle3.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle4.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle5.setImageResource(R.drawable.vector_circle_accentlight);
                        boarding_viewpager_circle6.setImageResource(R.drawable.vector_circle_accent);
                    } break;

                }
            }
        });


        // This fragment is the click listener, and onClick tells the button apart by its ID.
        boarding_viewpager_sonraki = view.findViewById(R.id.boarding_viewpager_sonraki);
        boarding_viewpager_sonraki.setOnClickListener(this);

        // popBackStackImmediate undoes the activity's latest back-stack entry right away, which
        // closes this screen only if it was shown through a back-stack transaction.
        view.findViewById(R.id.boarding_viewpager_close).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        });

    }

    @Override
    public void onClick(View v)
    {
        // Any ID other than the button matches no case and is ignored.
        switch (v.getId())
        {
            case R.id.boarding_viewpager_sonraki:
            {
                // Index 5 is the sixth and last page: from page 2 a tap goes to page 3, which also
                // fires onPageSelected and updates the dots; from page 5 it leaves onboarding.
                if (boarding_viewpager.getCurrentItem()!=5)
                    boarding_viewpager.setCurrentItem(boarding_viewpager.getCurrentItem()+1);
                else
                {
                    // Last page: close the onboarding and open the system keyboard settings
                    // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task, separate
                    // from this app's back stack.
                    Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // Popped only after the start, while this fragment is still attached.
                    getActivity().getSupportFragmentManager().popBackStackImmediate();

                }
            } break;
        }
    }
}
