/*
 * Shows a swipeable tutorial pager whose pages depend on the user's permissions, or goes straight
 * to the main screen when no page applies. onCreate fixes portrait orientation, inflates the
 * layout, binds the pager and indicator, then creates the presenter and calls its onResume.
 * createViewPagerFragments picks tutorial fragments from the permissions and a stored loyalty-only
 * flag. It then either builds the pager through the inner adapter or calls finishView, which opens
 * MainActivity and closes this screen.
 */
package com.Zaltalin.TgApp.V2.Tutorials.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.Component.ViewPagerIndicator.CirclePageIndicator;
import com.Zaltalin.TgApp.V2.Common.Component.ViewPagerIndicator.IconPagerAdapter;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.Tutorials.Data.TutorialsPermissions;
import com.Zaltalin.TgApp.V2.Tutorials.Fragment.TabTutorialAwards;
import com.Zaltalin.TgApp.V2.Tutorials.Fragment.TabTutorialDiets;
import com.Zaltalin.TgApp.V2.Tutorials.Fragment.TabTutorialReservations;
import com.Zaltalin.TgApp.V2.Tutorials.Presenter.ContainerTutorialsLoginUserPresenterImpl;
import com.Zaltalin.TgApp.V2.Tutorials.Presenter.IContainerTutorialsLoginUserPresenter;
import com.Zaltalin.TgApp.V2.Tutorials.View.IContainerTutorialsLoginUser;

import java.util.ArrayList;

/**
 * Implementación de {@link IContainerTutorialsLoginUser}
 */
public class ContainerTutorialsLoginUser extends TgBaseActivity
        implements IContainerTutorialsLoginUser
{
    @BindView(R.id.viewPager)        ViewPager        pager;
    @BindView(R.id.indicator)        CirclePageIndicator indicator;

    private ArrayList<Fragment>                fragments;

    private IContainerTutorialsLoginUserPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature must come before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_container_tutorials_v2);

        // Binding follows setContentView so the pager and indicator ids exist, and the presenter
        // is created only after the views are bound.
        ButterKnife.bind(this, this);

        presenter = new ContainerTutorialsLoginUserPresenterImpl(this);
        presenter.onResume();
    }

    @Override
    public void createViewPagerFragments(TutorialsPermissions permissions)
    {
        // A fresh list is made on each call. All three fragments are created, but only the
        // permitted ones are added, in the order reservations, diets, awards.
        fragments = new ArrayList<>();
        try
        {
            Fragment f1 = new TabTutorialReservations(),
                    f2 = new TabTutorialDiets(),
                    f3 = new TabTutorialAwards();

            // Example: a loyalty-only user with diets and awards permissions gets one page,
            // awards. The same permissions without the flag give two pages, diets then awards.
            if(isActivateMenuOnlyLoyalty())
            {
                // Si el usuario solo está en el programa de lealtad, solo está este tutorial
                if(permissions.isAwards()) fragments.add(f3);
            }
            else
            {
                // El resto de usuarios, los tutoriales dependen de sus permisos
                if(permissions.isReservations()) fragments.add(f1);
                if(permissions.isDiets())        fragments.add(f2);
                if(permissions.isAwards())       fragments.add(f3);
            }
        }
        catch (Exception e)
        {
            // Any exception lands here, including one from a null permissions object, and leaves
            // the list empty or partly filled.
            e.printStackTrace();
        }
        // An empty list means there is nothing to show, so the tutorial is skipped.
        if (fragments.isEmpty()) finishView();
        else initViewPager(fragments);
    }

    /**
     * Inicializa el {@link ViewPager} con sus fragments
     *
     * @param fragments lista de {@link Fragment}
     */
    @Override
    public void initViewPager(ArrayList<Fragment> fragments)
    {
        try
        {
            // The adapter keeps this same list instance, and the indicator is attached only after
            // the pager has its adapter.
            FragmentPagerAdapter adapter = new Viewpageradapter(getSupportFragmentManager(), fragments);
            this.pager.setAdapter(adapter);
            this.indicator.setViewPager(pager);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void finishView()
    {
        try
        {
            Intent intent = new Intent(this, MainActivity.class);
            // Passes a fixed string extra to MainActivity. The transition is set before finish so
            // it covers the switch between screens.
            intent.putExtra("variableSocio", "0");
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Click en menú toolbar
     *
     * @return <true> consumir evento <false> no consumir evento
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isActivateMenuOnlyLoyalty()
    {
        // Reads the flag from application-wide preferences, and returns false when it was never
        // stored.
        return ClassApplication.getContext()
                .getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE)
                .getBoolean("isActivateMenuOnlyLoyalty", false);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        // The presenter is released before the base class teardown runs.
        this.presenter.onDestroy();
        super.onDestroy();
    }

    public class Viewpageradapter extends FragmentPagerAdapter implements IconPagerAdapter
    {
        private ArrayList<Fragment>fragmentArrayList;
        private int[]ICONS;

        public Viewpageradapter(FragmentManager fm, ArrayList<Fragment> fragmentsViewPager)
        {
            super(fm);
            this.fragmentArrayList = fragmentsViewPager;
            // Sized to the fragment count at construction. getCount returns this length, so
            // fragments added to the list later are not paged.
            this.ICONS = new int[fragmentArrayList.size()]; //Dimensión array de iconos
        }

        @Override
        public Fragment getItem(int index)
        {
            return this.fragmentArrayList.get(index);
        }

        @Override
        public int getIconResId(int index)
        {
            // The index must be below getCount, otherwise the array access throws.
            return this.ICONS[index];
        }

        @Override
        public int getCount()
        {
            return this.ICONS.length;//Dimensión array de iconos
        }
    }
}
