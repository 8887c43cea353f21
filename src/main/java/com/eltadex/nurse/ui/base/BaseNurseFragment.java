package com.eltadex.nurse.ui.base;

import android.support.v4.app.Fragment;

/** Base of the older news, recruitment and title fragments: a plain support fragment. */
public class BaseNurseFragment extends Fragment {
}
