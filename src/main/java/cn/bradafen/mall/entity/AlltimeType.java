/*
 * Immutable pair of display text and id for a filter option. It has no setters, and getValue and
 * getId return the same field.
 */
package cn.bradafen.mall.entity;

/**
 * One option of a filter list: the text shown and the value it stands for.
 */
public class AlltimeType {
	private String name;
	private String id;

	public AlltimeType(String name, String id) {
		this.name = name;
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	/**
	 * Same as getId: the value the option stands for.
	 */
	public String getValue() {
		return id;
	}
}
