// Stand-in for Minecraft's PackSource: f_10528_ is the built-in source.
package net.minecraft.server.packs.repository;

public enum PackSource { f_10528_ }
