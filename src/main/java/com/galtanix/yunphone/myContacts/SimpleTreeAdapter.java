/*
 * Tree list adapter that draws enterprise-contact rows from Node objects. The constructor passes
 * the list view, data, default expand level, node list and search flag straight to
 * TreeListViewAdapter. getConvertView then fills each row, reusing recycled views through a
 * ViewHolder kept in the view's tag. A node whose icon is -1 is drawn as a contact and any other
 * node as a group row showing that icon.
 */
package com.galtanix.yunphone.myContacts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtanix.yunphone.R;
import com.galtanix.yunphone.myContacts.bean.Node;
import com.galtanix.yunphone.myContacts.bean.TreeListViewAdapter;

import java.util.List;

public class SimpleTreeAdapter<T> extends TreeListViewAdapter<T>{

    public SimpleTreeAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel,List<String> nodeList,boolean search)
            throws  IllegalArgumentException,
            IllegalAccessException{
        super(mTree, context, datas, defaultExpandLevel,nodeList,search);
    }



    @Override
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder = null;
        // A null convertView means there is no recycled row to reuse. One is inflated and its four
        // child views are cached in the tag so later calls skip findViewById.
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.enterprise_contact_cell, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.picture = convertView
                    .findViewById(R.id.contact_picture);
            viewHolder.mark = convertView.findViewById(R.id.mark);
            viewHolder.label = convertView.findViewById(R.id.name);
            viewHolder.number=convertView.findViewById(R.id.number);
            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Icon -1 marks a contact leaf, and getYunphoneContact must then be non-null. The number
        // line shows the duty, and the label shows the name, a space and the SIP number, so name A
        // with SIP 8001 gives "A 8001".
        if (node.getIcon() == -1)
        {
            viewHolder.mark.setVisibility(View.INVISIBLE);
            viewHolder.picture.setVisibility(View.VISIBLE);
            viewHolder.number.setVisibility(View.VISIBLE);
            viewHolder.number.setText(node.getYunphoneContact().getDuty());
            viewHolder.label.setText(node.getName()+" "+node.getYunphoneContact().getSipnumber());
        }
        else
        {
            // Both branches set the visibility of picture, mark and number, because a recycled
            // view keeps whatever the previous row left. Here the number line is GONE, so the row
            // shrinks to the icon and name.
            viewHolder.picture.setVisibility(View.INVISIBLE);
            viewHolder.mark.setVisibility(View.VISIBLE);
            viewHolder.mark.setImageResource(node.getIcon());
            viewHolder.number.setVisibility(View.GONE);
            viewHolder.label.setText(node.getName());
        }

        return convertView;
    }

    /**
     * Holds the child views looked up once for each inflated row.
     */
    private final class ViewHolder
    {
        ImageView picture;
        ImageView mark;
        TextView label;
        TextView number;
    }


}
