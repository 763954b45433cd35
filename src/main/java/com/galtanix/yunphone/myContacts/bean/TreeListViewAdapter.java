/*
 * Turns a flat list of annotated data objects into a tree of Nodes, ordered depth first, and shows
 * only the visible part in a ListView. The constructor builds every node once into mAllNodes,
 * derives the visible list mNodes from it, and installs its own item-click handler on the
 * ListView. Clicks on department rows toggle expansion and rebuild mNodes, after which the
 * optional OnTreeNodeClickListener is told.
 */
package com.galtanix.yunphone.myContacts.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.galtanix.yunphone.R;
import com.galtanix.yunphone.YunphoneContact;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Tree adapter: builds Nodes from the annotated fields of the data and shows only the rows whose
 * ancestors are all expanded. Subclasses draw a row in getConvertView.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

	protected Context mContext;
	/** 当前可见的节点 */
	protected List<Node> mNodes;
	/** 全部节点, depth first */
	protected List<Node> mAllNodes;
	protected LayoutInflater mInflater;
	private OnTreeNodeClickListener onTreeNodeClickListener;

	public interface OnTreeNodeClickListener {
		void onClick(Node node, int position);
	}

	public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
		this.onTreeNodeClickListener = onTreeNodeClickListener;
	}

	/**
	 * A node starts expanded when its level is below defaultExpandLevel, its id is in nodeList
	 * (may be null), or search is true.
	 */
	public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel, List<String> nodeList, boolean search)
			throws IllegalArgumentException, IllegalAccessException {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mAllNodes = getSortedNodes(datas, defaultExpandLevel, nodeList, search);
		mNodes = filterVisibleNode(mAllNodes);

		// Replaces any item-click listener already set on the ListView.
		mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions index mNodes, the visible rows, not mAllNodes.
				Node node = mNodes.get(position);
				// 部门行: 展开/收起
				if (node.getYunphoneContact() == null) {
					// The toggle runs before the listener is called, so the listener sees the new
					// expansion state while position still names the clicked row.
					expandOrCollapse(position);
				}
				if (onTreeNodeClickListener != null) {
					onTreeNodeClickListener.onClick(node, position);
				}
			}
		});
	}

	/** Toggles the row at position, then refreshes icons and visible rows. */
	public void expandOrCollapse(int position) {
		Node node = mNodes.get(position);
		node.setExpand(!node.isExpand());
		// Every icon is refreshed, not only this node's, because collapsing also collapses all
		// descendants.
		for (Node n : mAllNodes) {
			setNodeIcon(n);
		}
		mNodes = filterVisibleNode(mAllNodes);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mNodes.size();
	}

	@Override
	public Object getItem(int position) {
		return mNodes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Node node = mNodes.get(position);
		// getConvertView must return a view; the left padding then overrides whatever it set, so
		// level 2 gives 60 px.
		convertView = getConvertView(node, position, convertView, parent);
		// 每一级缩进30px
		convertView.setPadding(node.getLevel() * 30, convertView.getPaddingTop(),
				convertView.getPaddingRight(), convertView.getPaddingBottom());
		return convertView;
	}

	public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);

	// ---- 构建树: reflection, linking, sorting, flattening ----

	private static <T> List<Node> getSortedNodes(List<T> datas, int defaultExpandLevel, List<String> nodeList, boolean search)
			throws IllegalArgumentException, IllegalAccessException {
		List<Node> nodes = new ArrayList<Node>();
		for (T t : datas) {
			String id = null;
			String pId = null;
			String name = null;
			int order = 0;
			YunphoneContact yunphoneContact = null;
			// Only fields declared on the data's own class are read, not inherited ones. An
			// unannotated property stays null, or 0 for order, and TreeNodeOrder needs an int
			// field.
			for (Field f : t.getClass().getDeclaredFields()) {
				if (f.getAnnotation(TreeNodeId.class) != null) {
					f.setAccessible(true);
					id = (String) f.get(t);
				}
				if (f.getAnnotation(TreeNodePid.class) != null) {
					f.setAccessible(true);
					pId = (String) f.get(t);
				}
				if (f.getAnnotation(TreeNodeLabel.class) != null) {
					f.setAccessible(true);
					name = (String) f.get(t);
				}
				if (f.getAnnotation(TreeNodeOrder.class) != null) {
					f.setAccessible(true);
					order = f.getInt(t);
				}
				if (f.getAnnotation(TreeNodeYunphoneContact.class) != null) {
					f.setAccessible(true);
					yunphoneContact = (YunphoneContact) f.get(t);
				}
			}
			nodes.add(new Node(id, pId, name, order, yunphoneContact));
		}

		// 父子关系: node.pId == other.id
		List<Node> roots = new ArrayList<Node>();
		// Each node takes the first other node in list order whose id equals its pId; a null or
		// unmatched pId leaves it a root. For example, with A(id 1), B(id 2, pId 1) and C(id 3,
		// pId 9), B becomes A's child while A and C are roots.
		for (Node n : nodes) {
			for (Node m : nodes) {
				if (m != n && n.getpId() != null && n.getpId().equals(m.getId())) {
					n.setParent(m);
					m.getChildren().add(n);
					break;
				}
			}
		}
		for (Node n : nodes) {
			if (n.isRoot()) {
				roots.add(n);
			}
		}

		List<Node> result = new ArrayList<Node>();
		sortNodes(roots);
		// Roots and, inside addNode, each child list are sorted before the depth-first walk, so
		// each parent is directly followed by its subtree. Nodes whose parent chain loops back on
		// itself have no root and never reach the result.
		for (Node root : roots) {
			addNode(result, root);
		}
		for (Node n : result) {
			// With defaultExpandLevel 1, only level-0 roots start expanded, so their direct
			// children are visible. With 0, everything starts collapsed unless search or nodeList
			// says otherwise.
			if (search || n.getLevel() < defaultExpandLevel
					|| (nodeList != null && nodeList.contains(n.getId()))) {
				n.setExpand(true);
			}
		}
		for (Node n : result) {
			setNodeIcon(n);
		}
		return result;
	}

	/** 同级按order升序 */
	private static void sortNodes(List<Node> siblings) {
		Collections.sort(siblings, new Comparator<Node>() {
			@Override
			public int compare(Node a, Node b) {
				// Comparing instead of subtracting cannot overflow; Collections.sort is stable, so
				// equal orders keep their input order.
				return a.getOrder() < b.getOrder() ? -1 : (a.getOrder() == b.getOrder() ? 0 : 1);
			}
		});
	}

	private static void addNode(List<Node> result, Node node) {
		result.add(node);
		sortNodes(node.getChildren());
		for (Node child : node.getChildren()) {
			addNode(result, child);
		}
	}

	/** 联系人行 -1; 部门行按展开状态 */
	private static void setNodeIcon(Node node) {
		if (node.getYunphoneContact() != null) {
			node.setIcon(-1);
		} else if (node.isExpand()) {
			node.setIcon(R.drawable.tree_ex);
		} else {
			node.setIcon(R.drawable.tree_ec);
		}
	}

	/** Roots are always visible; other nodes need every ancestor expanded. */
	private static List<Node> filterVisibleNode(List<Node> nodes) {
		List<Node> result = new ArrayList<Node>();
		for (Node node : nodes) {
			boolean visible = true;
			// Walks from the node up to its root and hides it as soon as one parent is collapsed;
			// for A expanded above B collapsed above C, B is shown but C is not.
			for (Node n = node; !n.isRoot(); n = n.getParent()) {
				if (!n.isParentExpand()) {
					visible = false;
					break;
				}
			}
			if (visible) {
				result.add(node);
			}
		}
		return result;
	}
}
