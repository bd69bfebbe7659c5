/*
 * Common parent that only keeps the owning settings adapter, so every row holder can reach it.
 */
package cn.bradafen.mall.adapter;

/**
 * Base of the settings row holders; the concrete type follows the row's layout.
 */
class SettingChildViewHolder {
	final SettingExpandableAdapter owner;

	SettingChildViewHolder(SettingExpandableAdapter owner) {
		this.owner = owner;
	}
}
