/*
 * Stand-in for the Alibaba SDK's control-flow anchors (com.ali.sec.minos, no registry serves it): the
 * values the obfuscator's guards in the biometrics processors test. All are 0, for which every guard
 * lets the real code run.
 */
package com.ali.sec.minos.J2J;

public class CFOAnchor {
    public static int faceDetectCheckAnchor;
    public static int detectorInitAnchor;
    public static int livenessCheckAnchor;
    public static int livenessLaunchAnchor;
    public static int processAnchor;
}
