// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.Codec;

public final class RecordCodecBuilder<O, F> {
	private final Function<Map<?, ?>, F> decoder;

	public RecordCodecBuilder(Function<Map<?, ?>, F> decoder) {
		this.decoder = decoder;
	}

	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
		// A non-map input throws ClassCastException here; DataFixerUpper returns an error result
		// instead.
		return input -> record.decoder.apply((Map<?, ?>) input);
	}

	public static final class Instance<O> {
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> field) {
			return new P1<>(field);
		}
	}

	public record P1<O, F1>(RecordCodecBuilder<O, F1> field) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> constructor) {
			return new RecordCodecBuilder<>(input -> constructor.apply(field.decoder.apply(input)));
		}
	}
}
