/*
 * Base tutorial page: a subclass supplies only the string resource for its text, and onCreateView
 * inflates the shared layout, shows that text and wires the button to the host's finishView.
 */
package com.Zaltalin.TgApp.V2.Tutorials.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Tutorials.View.IContainerTutorialsLoginUser;

/**
 * A tutorial page: its text and a button that leaves the tutorials through the container.
 */
public abstract class TabTutorial extends Fragment
{
    /**
     * A string resource id, passed to setText.
     */
    protected abstract int getTutorialText();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Not attached here; the fragment manager adds the view to the container itself.
        View view = inflater.inflate(R.layout.fragment_tab_tutorial, container, false);
        ((TextView) view.findViewById(R.id.tv_tutorial)).setText(getTutorialText());
        // The host activity must implement IContainerTutorialsLoginUser, or the click throws
        // ClassCastException.
        view.findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((IContainerTutorialsLoginUser) getActivity()).finishView();
            }
        });
        return view;
    }
}
