/*
 * A tree node holding its parent link and child list, both filled in by TreeListViewAdapter, plus
 * an expanded flag and a drawable id that the adapter chooses.
 */
package com.galtanix.yunphone.myContacts.bean;

import com.galtanix.yunphone.YunphoneContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 树的一个节点; the level is the depth below the root, derived from the parent chain.
 */
public class Node {

	private String id;
	private String pId;
	private String name;
	private int order;
	/**
	 * Drawable resource for the row, or -1 for contact rows, set by
	 * TreeListViewAdapter.setNodeIcon.
	 */
	private int icon;
	private Node parent;
	private List<Node> children = new ArrayList<Node>();
	private boolean isExpand = false;
	private YunphoneContact yunphoneContact;//电话联系人, null for a department

	public Node(String id, String pId, String name, int order, YunphoneContact yunphoneContact) {
		this.id = id;
		this.pId = pId;
		this.name = name;
		this.order = order;
		this.yunphoneContact = yunphoneContact;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getId() {
		return id;
	}

	public String getpId() {
		return pId;
	}

	public String getName() {
		return name;
	}

	public int getOrder() {
		return order;
	}

	public YunphoneContact getYunphoneContact() {
		return yunphoneContact;
	}

	public List<Node> getChildren() {
		return children;
	}

	public Node getParent() {
		return parent;
	}

	public void setParent(Node parent) {
		this.parent = parent;
	}

	public boolean isRoot() {
		return parent == null;
	}

	/** Only the direct parent is checked. */
	public boolean isParentExpand() {
		return parent != null && parent.isExpand();
	}

	public boolean isExpand() {
		return isExpand;
	}

	/** 收起时子节点也全部收起 */
	public void setExpand(boolean isExpand) {
		// Expanding changes only this node, so children that were collapsed stay collapsed.
		this.isExpand = isExpand;
		if (!isExpand) {
			for (Node node : children) {
				node.setExpand(false);
			}
		}
	}

	public int getLevel() {
		// Recomputed up the parent chain on every call; a child of a child of a root is level 2.
		return parent == null ? 0 : parent.getLevel() + 1;
	}
}
