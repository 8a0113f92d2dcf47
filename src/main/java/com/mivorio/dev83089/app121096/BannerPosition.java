package com.mivorio.dev83089.app121096;

/**
 * Where a banner panel shows itself in its container.
 */
public enum BannerPosition {
	NONE
}
