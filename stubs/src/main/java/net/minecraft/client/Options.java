// Stand-in for Minecraft.
package net.minecraft.client;

public class Options {
    private CameraType cameraType = CameraType.FIRST_PERSON;

    /**
     * Always first person here, as no setter exists, unlike Minecraft.
     */
    public CameraType getCameraType() { return cameraType; }
}
