/*
 * Shows a list of CashDoll items as rows built from the cash_cell layout, with each row's value,
 * minimum pay and due date. Tapping a row's image passes that row's item to
 * MainActivity.takeCashDoll. The list is handed in through setListData after construction.
 * getCount reports zero while no list is set, but getItem reads the list directly, so rows can
 * only be built once setListData has supplied one. Rows are recycled, and a Holder kept in each
 * view's tag caches its child views.
 */
package com.mellavo.personalshop.wd378682.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.activity.MainActivity;
import com.mellavo.personalshop.wd378682.model.CashDoll;

import java.util.List;

public class ShopCashAdapter extends BaseAdapter {
	
	private MainActivity context;
	private List<CashDoll> listData;
	
	public ShopCashAdapter(MainActivity context){
		this.context = context;
	}
	
	public void setListData(List<CashDoll> listData){
		this.listData = listData;
	}

	@Override
	public int getCount() {
		return listData == null ? 0 : listData.size();
	}

	@Override
	public CashDoll getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids never tell items apart.
		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Holder holder = null;
		// A row is inflated only when no recycled view is passed in, and its child views are
		// looked up once and stored in the tag. A recycled row instead reuses its Holder and is
		// simply rebound below.
		if(null == convertView){
			holder = new Holder();			
			convertView = LayoutInflater.from(context).inflate(R.layout.cash_cell, null);
			holder.value = (TextView)convertView.findViewById(R.id.cash_value);
			holder.minPay = (TextView)convertView.findViewById(R.id.cash_miniPay);
			holder.dueDate = (TextView)convertView.findViewById(R.id.cash_due_date);
			holder.getIV = (ImageView)convertView.findViewById(R.id.cash_get_iv);
			convertView.setTag(holder);			
		}else{
			holder = (Holder)convertView.getTag();
		}
		
		// The item is final so the anonymous listener can capture it.
		final CashDoll item = getItem(position);
		holder.value.setText(item.value + "元");
		holder.minPay.setText("" + item.miniPay);
		holder.dueDate.setText("到期时间：" + item.dueDate);
		// A new listener is set on every bind. Because of this, a recycled row always acts on the
		// item at its current position and never on the one it showed earlier.
		holder.getIV.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				context.takeCashDoll(item);
			}
		});
		
		return convertView;
	}
	
	private class Holder{
		TextView value;
		TextView minPay;
		TextView dueDate;
		ImageView getIV;
	}

}
