/*
 * Builds a list cell with two buttons for the delivery page: one asks the home-screen launcher to
 * add a shortcut, the other opens a share chooser with the delivery page address. createView
 * inflates the layout, binds the annotated view fields and sends both button clicks to onClick,
 * which tells them apart by view id. Each branch ends by sending an event through the
 * application's tracker, which is created on first use and then reused.
 */
package com.ebay.kr.gmarketui.main.adapter.delivery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.delivery.DeliveryMain;

import o.ApiUrls;
import o.AppContextHolder;
import o.AppContextHolder2;
import o.EventTracker;
import o.ViewId;
import o.ViewInjector;

public class DeliveryShortcutCell extends BaseListCell<DeliveryMain.Shortcut>
	implements View.OnClickListener
{

	public DeliveryShortcutCell(Context context)
	{
		super(context);
	}

	@ViewId(value=2131427559)
	View vContainer;
	@ViewId(value=R.id.btnShortCut)
	View btnShortCut;
	@ViewId(value=R.id.btnShare)
	View btnShare;
	@ViewId(value=R.id.ivShortCut)
	ImageView ivShortCut;

	@Override
	public final View createView(Context paramContext, LayoutInflater paramLayoutInflater)
	{
		View root = paramLayoutInflater.inflate(R.layout.listcell_delivery_shortcut, null);
		ViewInjector.bindViews(this, root);
		ViewInjector.bindListeners(this);

		// Both buttons report to this cell's onClick, so any new button must also get a branch
		// there.
		this.btnShortCut.setOnClickListener(this);
		this.btnShare.setOnClickListener(this);

		// Shared holders are created lazily on first use
		if (AppContextHolder.instance == null)
		{
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getApplication().getApplicationContext());
		}
		AppContextHolder holder = AppContextHolder.instance;
		if (holder.displayInfo == null)
		{
			holder.displayInfo = new AppContextHolder2(holder.context);
		}
		// 17dp of top padding is converted to pixels with the current display metrics, e.g. 34px
		// on a density-2.0 screen.
		setPadding(0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.0F, holder.displayInfo.context.getResources().getDisplayMetrics()), 0, 0);
		this.vContainer.setBackgroundColor(Color.rgb(235, 235, 235));
		return root;
	}

	@Override
	public void onClick(View paramView)
	{
		if (paramView.getId() == R.id.btnShortCut)
		{
			// The launcher is asked by broadcast. The nested VIEW intent is what the shortcut
			// fires when tapped, and the duplicate extra set to false asks the launcher not to add
			// a second copy.
			Intent localIntent1 = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
			Intent localIntent2 = new Intent("android.intent.action.VIEW", Uri.parse("samplemall://NewMainShortcut?page=Delivery"));
			localIntent1.putExtra("android.intent.extra.shortcut.INTENT", localIntent2);
			localIntent1.putExtra("android.intent.extra.shortcut.NAME", "샘플몰 배달");
			localIntent1.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(getContext(), R.drawable.icon));
			localIntent1.putExtra("duplicate", false);

			String text = new StringBuilder().append("샘플몰 배달").append(" 홈화면 바로가기 추가").toString();
			// The toast is shown before the broadcast is sent, so it does not confirm that the
			// launcher added anything. A duration of 0 is Toast.LENGTH_SHORT.
			Toast.makeText(getContext(), text, 0).show();
			getContext().sendBroadcast(localIntent1);
			RalmelixApplication application = RalmelixApplication.getInstance();
			// The tracker lives on the application object and is built here only if no earlier
			// call built it, so both buttons share one instance.
			if (application.eventTracker == null)
			{
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.trackEvent("714410002", null);
		}
		else if (paramView.getId() == R.id.btnShare)
		{
			Intent localIntent = new Intent("android.intent.action.SEND");
			localIntent.setType("text/plain");
			localIntent.putExtra("android.intent.extra.SUBJECT", "샘플몰 배달");
			// The shared text is the main URL that ApiUrls gives for this context with "/Delivery"
			// appended. Wrapping the SEND intent in a chooser makes the user pick the receiving
			// app each time.
			localIntent.putExtra("android.intent.extra.TEXT", new StringBuilder().append(ApiUrls.getMainUrl(getContext())).append("/Delivery").toString());
			getContext().startActivity(Intent.createChooser(localIntent, "샘플몰 공유하기"));
			RalmelixApplication application = RalmelixApplication.getInstance();
			if (application.eventTracker == null)
			{
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.trackEvent("714410001", null);
		}
	}
}
