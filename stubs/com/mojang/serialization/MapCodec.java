// Stand-in for DataFixerUpper's MapCodec: one named field of a map.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
	private final String name;
	private final Codec<A> codec;

	public MapCodec(String name, Codec<A> codec) {
		this.name = name;
		this.codec = codec;
	}

	public A decode(Map<?, ?> input) {
		return codec.decode(input.get(name));
	}

	/**
	 * Getter ignored; DataFixerUpper's version also encodes through it.
	 */
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this::decode);
	}
}
