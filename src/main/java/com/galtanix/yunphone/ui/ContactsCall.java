/*
 * Custom view that draws a phone icon stretched to its full size and, when touched, offers to call
 * a stored contact through the app or through the system dialer. setAddresGoToDialerAndCall must
 * run before the first touch, since showDialog reads number straight away. Short or digit-free
 * numbers skip the choice and go to the app.
 */
package com.galtanix.yunphone.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galtanix.yunphone.R;
import com.galtanix.yunphone.YunphoneActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactsCall extends View{
	private Paint mPaint= new Paint();
	private Bitmap bitmap = null;
	private String number;
	private String name;
	private Uri photo;
	private Context context;
	/**
	 * Digits taken from number in showDialog; the click listener reads this field when an item is
	 * chosen.
	 */
	private String phone_number;

	public ContactsCall(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public ContactsCall(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	public ContactsCall(Context context){
		super(context);
		this.context = context;
	}

	public void setAddresGoToDialerAndCall(String number, String name, Uri photo){
		this.number = number;
		this.name = name ;
		this.photo = photo;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Decoded again on every draw; the destination rectangle spans the whole view, so the
		// icon's aspect ratio is not kept.
		bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.contact_detail_phone);
		Rect src=new Rect(0,0,bitmap.getWidth(), bitmap.getHeight());
		Rect dst = new Rect(0,0,getWidth(), getHeight());
		canvas.drawBitmap(bitmap, src, dst, mPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN opens the dialog; the return value still comes from View's own
		// handling.
		switch (event.getAction()) {
			//说明已经触地了
			case MotionEvent.ACTION_DOWN:
				showDialog();
				break;
		}
		return super.onTouchEvent(event);
	}

	public void showDialog(){
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		// Takes the first run of digits once spaces and dashes are removed. For example, "Tel: 12345678"
		// gives "12345678", and "+86 1234-5678" gives "8612345678".
		Pattern p = Pattern.compile("(\\D*)(\\d+)(.*)");
		Matcher m = p.matcher(number.replaceAll("[\\s-]", ""));
		phone_number = null;
		if (m.find()) {
			phone_number = m.group(2);
		}
		// With no digits, phone_number is null.
		// Numbers shorter than 8 digits skip the dialog and go straight to the app dialer.
		if (phone_number == null || phone_number.length()<8){
			YunphoneActivity.instance().setAddresGoToDialerAndCall(number,name,photo);
		}else {
			String[] choices = {"用Yunphone拨打","用手机拨打"};
			builder.setItems(choices, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					switch (which)
					{
						case 0:
							// The app receives the original, unstripped number along with the name
							// and photo.
							YunphoneActivity.instance().setAddresGoToDialerAndCall(number,name,photo);
							break;
						case 1:
							// The system dialer gets only the extracted digits, without any
							// leading plus sign.
							Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_number));
							// Required for startActivity when context is not an Activity.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent);
							break;
					}
				}
			});
			AlertDialog dialog=builder.create();
			dialog.show();
		}
	}
}
