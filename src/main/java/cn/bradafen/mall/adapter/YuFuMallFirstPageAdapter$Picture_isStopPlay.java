package cn.bradafen.mall.adapter;

/**
 * Callback given to the banner adapter to report a change of its play state.
 */
public interface YuFuMallFirstPageAdapter$Picture_isStopPlay {
	void isStopPlay(boolean state);

}
