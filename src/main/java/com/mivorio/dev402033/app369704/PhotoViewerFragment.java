package com.mivorio.dev402033.app369704;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the photo viewer: the photo, loaded in the background, under a sliding panel with
 * its title and caption.
 */
public class PhotoViewerFragment extends Fragment
{
	PhotoPagerImageView imageView;

	private SlidingPanel panel;

	/** the menu's visibility, which the pager's adapter turns on for the shown page only */
	private boolean menuVisible = true;

	/** creates the page for the given photo; viewerOption is the layout it inflates */
	static PhotoViewerFragment newInstance(String imagePath, String title, String caption, boolean overlayVisible, int viewerOption)
	{
		Bundle args = new Bundle();
		args.putString("image_path", imagePath);
		args.putString("title", title);
		args.putString("caption", caption);
		args.putBoolean("overlay_visible", overlayVisible);
		args.putInt("viewer_option", viewerOption);

		PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Bundle args = getArguments();
		// The page only works inside Gallery41968_Content; any other host fails this cast.
		Gallery41968_Content content = (Gallery41968_Content) getActivity();

		// viewer_option is a layout id, and that layout must hold photo_title, photo_caption,
		// photo_panel and photo_image.
		View view = inflater.inflate(args.getInt("viewer_option"), container, false);

		((TextView) view.findViewById(R.id.photo_title)).setText(args.getString("title"));
		((TextView) view.findViewById(R.id.photo_caption)).setText(args.getString("caption"));

		// a restored page gets its panel's saved state after this, so onStart sets the panel again
		panel = (SlidingPanel) view.findViewById(R.id.photo_panel);
		panel.setVisibility(args.getBoolean("overlay_visible") ? View.VISIBLE : View.GONE);

		imageView = (PhotoPagerImageView) view.findViewById(R.id.photo_image);
		imageView.setOnClickListener(content);
		imageView.pagerImageHolder = content.pagerImageHolder;

		// setMenuVisibility can run before the view exists, so the flag it stored is applied here.
		if (menuVisible)
		{
			content.pagerImageHolder.setImageView(imageView);
		}

		// the callback sets the bitmap only while the view's tag is still this path
		String imagePath = args.getString("image_path");
		// Tagged before the load starts, so a later path set on the same view makes this callback
		// drop its bitmap.
		imageView.setTag(imagePath);
		BitmapLoader.create(content).load(imagePath, new TagCheckedBitmapCallback(imageView, imagePath));

		return view;
	}

	/** every page, however the pager builds or rebuilds it, shows the overlay as the activity has it now */
	@Override
	public void onStart()
	{
		super.onStart();
		// Reads the activity's current flag, not the argument, as the overlay may have been
		// toggled since the page was made.
		panel.setVisibility(((Gallery41968_Content) getActivity()).overlayVisible ? View.VISIBLE : View.GONE);
	}

	/** the shown page's image view is the one that the activity's PagerImageHolder points at */
	@Override
	public void setMenuVisibility(boolean menuVisible)
	{
		super.setMenuVisibility(menuVisible);
		this.menuVisible = menuVisible;

		// imageView is null before onCreateView; the stored flag covers that case there.
		if (menuVisible && imageView != null)
		{
			((Gallery41968_Content) getActivity()).pagerImageHolder.setImageView(imageView);
		}
	}

	/** slides the title and caption in or out */
	final void showOverlay(boolean visible)
	{
		if (visible)
		{
			panel.show();
		}
		else
		{
			panel.hide();
		}
	}
}
