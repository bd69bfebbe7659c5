package cn.bradafen.mall.entity;

import java.io.Serializable;

/**
 * The order's add-time filter as the server echoes it; no field of it is read.
 */
public class BWhereAddTimeEntity implements Serializable {
}
