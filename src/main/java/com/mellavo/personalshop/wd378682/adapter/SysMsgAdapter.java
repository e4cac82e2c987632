/*
 * Shows a list of MsgBean system messages as rows built from the sys_msg_cell layout. Each row
 * shows a read or unread icon, the sender, the send date and the title. The list is supplied
 * through setListData, and getCount returns zero until it is set. Each row's child views are
 * cached in a Holder held in the view's tag. Every field is reset on each bind, so a recycled row
 * never keeps the icon or text of the message it showed before.
 */
package com.mellavo.personalshop.wd378682.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavo.personalshop.wd378682.R;
import com.mellavo.personalshop.wd378682.model.MsgBean;

import java.util.List;

public class SysMsgAdapter extends BaseAdapter {
	
	private Context context;
	private List<MsgBean> listData;
	
	public SysMsgAdapter(Context context){
		this.context = context;
	}
	
	public void setListData(List<MsgBean> listData){
		this.listData = listData;
	}

	@Override
	public int getCount() {
		
		return null == listData ? 0 : listData.size();
	}

	@Override
	public MsgBean getItem(int position) {
		
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		// Every row reports id 0.
		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Holder holder = null;
		// Only a fresh row is inflated and searched for its child views; recycled rows reuse the
		// Holder from their tag.
		if(null == convertView){
			holder = new Holder();			
			convertView = LayoutInflater.from(context).inflate(R.layout.sys_msg_cell, null);
			holder.readTag = (ImageView)convertView.findViewById(R.id.sys_msg_read_tag);
			holder.sender = (TextView)convertView.findViewById(R.id.sys_msg_sender);
			holder.date = (TextView)convertView.findViewById(R.id.sys_msg_date);
			holder.title = (TextView)convertView.findViewById(R.id.sys_msg_title);
			convertView.setTag(holder);			
		}else{
			holder = (Holder)convertView.getTag();
		}
		
		MsgBean item = getItem(position);
		// Only the exact string "1" picks the read icon, and any other value shows the unread one.
		// The comparison is called on readFlag, so readFlag must not be null.
		if(item.readFlag.equals("1")){
			holder.readTag.setImageResource(R.drawable.weidian_msg_read);
		}else{
			holder.readTag.setImageResource(R.drawable.weidian_msg_unread);
		}
		// The text fields come from the nested msgContent, which must be present for every item.
		holder.sender.setText(item.msgContent.sender);
		holder.date.setText(item.msgContent.sendDate);
		holder.title.setText(item.msgContent.title);
		
		return convertView;
	}
	
	private class Holder{
		ImageView readTag;
		TextView sender;
		TextView date;
		TextView title;
	}

}
