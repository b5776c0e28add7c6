// Stand-in for Blaze3D's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(1.0F, 1.0F, 1.0F));
	}

	public void pushPose() {
		Pose top = last();
		poses.push(new Pose(top.scaleX, top.scaleY, top.scaleZ));
	}

	public void popPose() {
		poses.pop();
	}

	public void scale(float x, float y, float z) {
		Pose top = poses.pop();
		poses.push(new Pose(top.scaleX * x, top.scaleY * y, top.scaleZ * z));
	}

	public Pose last() {
		return poses.peek();
	}

	/**
	 * Only scale factors here; Minecraft's pose holds full transform matrices.
	 */
	public record Pose(float scaleX, float scaleY, float scaleZ) {
	}
}
