// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

public interface Codec<A> {
	/**
	 * Real decode takes DynamicOps and returns a DataResult.
	 */
	A decode(Object input);

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this);
	}
}
