// Stand-in for Galosphere's Specterpillar.
package net.orcinus.galosphere.entities;

public class Specterpillar {
}
