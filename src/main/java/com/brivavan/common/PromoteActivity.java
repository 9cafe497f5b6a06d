package com.brivavan.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brivavan.promo.PromoteItem;
import com.brivavan.promo.PromoteLoader;

import java.util.Date;
import java.util.Vector;

/**
 * The free-points view: the published games but the calling one. Tapping an installed game takes its
 * reward once a day; tapping one that is not installed opens its market page.
 */
public class PromoteActivity extends Activity {
	/** One per game id: the day its reward was last taken. */
	public static final Vector<GameBean> beans = new Vector<GameBean>();
	/** The game that takes the rewards; it hands itself on when it opens this view. */
	public static RewardHandler handler;
	private final Storage storage = new Storage();
	private final Vector<PromoteItem> games = new Vector<PromoteItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storage.init("soldierofglory");
		if (beans.isEmpty()) {
			for (int value : storage.values) {
				GameBean bean = new GameBean();
				bean.value = value;
				beans.add(bean);
			}
		}
		String appKey = getIntent().getStringExtra("app_key");
		for (PromoteItem item : PromoteLoader.published) {
			if (!item.getPackage().endsWith("." + appKey)) {
				games.add(item);
			}
		}
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<PromoteItem>(this, 0, games) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				PromoteItem item = getItem(position);
				TextView row = new TextView(PromoteActivity.this);
				row.setText(item.name + "\n" + item.price + "   +" + item.rewardPoints);
				if (item.iconBitmap != null) {
					row.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(getResources(),
							item.iconBitmap), null, null, null);
				}
				return row;
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				take(games.get(position));
			}
		});
		setContentView(list);
	}

	private void take(PromoteItem item) {
		if (!PromoteLoader.isInstalled(this, item)) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url)));
			return;
		}
		Date date = new Date(System.currentTimeMillis());
		int today = (date.getYear() * 100 + date.getMonth()) * 100 + date.getDate();
		GameBean bean = beans.get(item.gameId);
		if (bean.value != today) {
			handler.addRewardPoints(item.rewardPoints);
			bean.value = today;
			for (int i = 0; i < storage.values.length; i++) {
				storage.values[i] = beans.get(i).value;
			}
			storage.save();
		}
	}
}
