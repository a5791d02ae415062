/*
 * Fragment that only inflates its layout. attachToRoot is false because the fragment manager adds
 * the returned view to the container itself.
 */
package fentebex.livescore.cricketapp.predicationdream_olddata.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import fentebex.livescore.cricketapp.R;

/**
 * First content of the main screen: a welcome view. The drawer leads to everything else.
 */
public class PredictionDream_Home extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.predication_new_home, container, false);
    }
}
