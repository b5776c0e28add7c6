// Stand-in for Minecraft's Component: chat text, literal or by translation key.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component literal(String text) {
		return new Component(text);
	}

	public static Component translatable(String key) {
		// getString gives the raw key; vanilla resolves it through the language.
		return new Component(key);
	}

	public Component withStyle(ChatFormatting style) {
		return this;
	}

	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
