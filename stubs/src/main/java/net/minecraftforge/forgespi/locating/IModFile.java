// Stand-in for Forge's IModFile: paths inside a mod.
package net.minecraftforge.forgespi.locating;

import java.nio.file.Path;

public interface IModFile {
	Path findResource(String... path);
}
