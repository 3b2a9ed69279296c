package com.mivorio.dev402033.app369704;

import android.support.v4.app.Fragment;

public class PhotoViewerFragment extends Fragment {
    static PhotoViewerFragment newInstance(String imagePath, String title, String caption, boolean overlayVisible, int viewerOption) { return new PhotoViewerFragment(); }
}
