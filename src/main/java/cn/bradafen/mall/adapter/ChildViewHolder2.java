package cn.bradafen.mall.adapter;

/**
 * Base of the settings row holders; the concrete type follows the row's layout.
 */
class ChildViewHolder2 {
	final SettingExpandableAdapter owner;

	ChildViewHolder2(SettingExpandableAdapter owner) {
		this.owner = owner;
	}
}
