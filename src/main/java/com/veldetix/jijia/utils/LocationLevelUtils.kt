/*
 * Converts a radius into a map zoom level by walking a fixed table of ascending radius bounds,
 * each paired with one zoom value. The companion function keeps no state and needs no instance.
 * Over most of the table a larger radius maps to a smaller zoom value, so a wider area gets a more
 * zoomed-out level.
 */
package com.veldetix.jijia.utils

/**
 * 测绘范围转地图级别
 */
class LocationLevelUtils {

    companion object {
        /**
         * Returns the zoom of the first branch whose bound the radius is strictly below. Bounds
         * are tested in ascending order, so each branch covers the half-open range from the
         * previous bound up to its own. A radius equal to a bound falls into the next branch:
         * exactly 98.93076 fails the first test and returns 19.7345.
         */
        fun returnCurZoom(radius: Float): Float {
            var zoom: Float
            // Everything under the smallest bound, including zero and negative radii, gets the
            // largest level, 21. The next band drops about 1.27 to 19.7345, a much bigger step
            // than the hundredths between later bands.
            if (radius < 98.93076f) {
                zoom = 21f
            } else if (radius < 101.70005f) {
                zoom = 19.7345f
            } else if (radius < 104.47371f) {
                zoom = 19.6995f
            } else if (radius < 106.32285f) {
                zoom = 19.6657f
            } else if (radius < 109.0965f) {
                zoom = 19.5934f
            } else if (radius < 111.87016f) {
                zoom = 19.5684f
            } else if (radius < 116.49666f) {
                zoom = 19.541f
            } else if (radius < 120.65345f) {
                zoom = 19.4138f
            } else if (radius < 126.20082f) {
                zoom = 19.3781f
            } else if (radius < 130.36462f) {
                zoom = 19.3323f
            } else if (radius < 138.68234f) {
                zoom = 19.2919f
            } else if (radius < 140.53148f) {
                zoom = 19.2207f
            } else if (radius < 147.92796f) {
                zoom = 19.1929f
            } else if (radius < 151.62694f) {
                zoom = 19.1564f
            } else if (radius < 155.78674f) {
                zoom = 19.1223f
            } else if (radius < 159.02545f) {
                zoom = 19.0875f
            } else if (radius < 163.64554f) {
                zoom = 19.0015f
            } else if (radius < 174.74034f) {
                zoom = 18.9538f
            } else if (radius < 177.97632f) {
                zoom = 18.9274f
            } else if (radius < 182.13687f) {
                zoom = 18.895f
            } else if (radius < 183.52432f) {
                zoom = 18.8811f
            } else if (radius < 189.5334f) {
                zoom = 18.8408f
            } else if (radius < 206.17569f) {
                zoom = 18.6291f
            } else if (radius < 219.1197f) {
                zoom = 18.5891f
            } else if (radius < 226.51678f) {
                zoom = 18.5787f
            } else if (radius < 260.7257f) {
                zoom = 18.3774f
            } else if (radius < 268.26785f) {
                zoom = 18.3051f
            } else if (radius < 286.1517f) {
                zoom = 18.247099f
            } else if (radius < 297.70905f) {
                zoom = 18.1866f
            } else if (radius < 312.04016f) {
                zoom = 18.1206f
            } else if (radius < 323.5989f) {
                zoom = 18.064499f
            } else if (radius < 331.4579f) {
                zoom = 17.992899f
            } else if (radius < 339.77795f) {
                zoom = 17.937698f
            } else if (radius < 360.12024f) {
                zoom = 17.9114f
            } else if (radius < 377.2241f) {
                zoom = 17.7766f
            } else if (radius < 408.66064f) {
                zoom = 17.7286f
            } else if (radius < 426.69046f) {
                zoom = 17.668598f
            } else if (radius < 438.24808f) {
                zoom = 17.6001f
            } else if (radius < 469.6849f) {
                zoom = 17.530499f
            } else if (radius < 532.09686f) {
                zoom = 17.347698f
            } else if (radius < 532.09686f) {
                zoom = 17.304798f
            } else if (radius < 582.9517f) {
                zoom = 17.078499f
            } else if (radius < 705.4669f) {
                zoom = 16.942299f
            } else if (radius < 786.3748f) {
                zoom = 16.7871f
            } else if (radius < 802.09436f) {
                zoom = 16.803398f
            } else if (radius < 758.1726f) {
                zoom = 16.621498f
            } else if (radius < 881.1547f) {
                zoom = 16.593998f
            } else if (radius < 927.3891f) {
                zoom = 16.4544f
            } else if (radius < 989.80615f) {
                zoom = 16.398499f
            } else if (radius < 1068.4064f) {
                zoom = 16.290699f
            } else if (radius < 1109.0936f) {
                zoom = 16.197798f
            } else if (radius < 1238.0939f) {
                zoom = 16.130999f
            } else if (radius < 1333.8059f) {
                zoom = 16.024698f
            } else if (radius < 1366.1725f) {
                zoom = 15.988798f
            } else if (radius < 1459.1123f) {
                zoom = 15.894698f
            } else if (radius < 1501.6522f) {
                zoom = 15.853099f
            } else if (radius < 1573.786f) {
                zoom = 15.785699f
            } else if (radius < 1638.5223f) {
                zoom = 15.711999f
            } else if (radius < 1706.0342f) {
                zoom = 15.669199f
            } else if (radius < 1757.362f) {
                zoom = 15.626199f
            } else if (radius < 1910.4232f) {
                zoom = 15.456799f
            } else if (radius < 1990.053f) {
                zoom = 15.436998f
            } else if (radius < 2003.8346f) {
                zoom = 15.228498f
            } else if (radius < 2315.0627f) {
                zoom = 15.181898f
            } else if (radius < 2469.5269f) {
                zoom = 15.136098f
            } else if (radius < 2560.173f) {
                zoom = 15.083098f
            } else if (radius < 2641.57f) {
                zoom = 15.038698f
            } else if (radius < 2731.756f) {
                zoom = 14.990198f
            } else if (radius < 2993.073f) {
                zoom = 14.857998f
            } else if (radius < 3020.3613f) {
                zoom = 14.792499f
            } else if (radius < 3199.3596f) {
                zoom = 14.728298f
            } else if (radius < 3351.5356f) {
                zoom = 14.695298f
            } else if (radius < 3434.795f) {
                zoom = 14.6596985f
            } else if (radius < 3580.9644f) {
                zoom = 14.599798f
            } else if (radius < 3713.2598f) {
                zoom = 14.547298f
            } else if (radius < 3761.3682f) {
                zoom = 14.467499f
            } else if (radius < 3924.6619f) {
                zoom = 14.404498f
            } else if (radius < 4211.478f) {
                zoom = 14.348898f
            } else if (radius < 4260.9795f) {
                zoom = 14.306198f
            } else if (radius < 4487.206f) {
                zoom = 14.274598f
            } else if (radius < 4625.0757f) {
                zoom = 14.230699f
            } else if (radius < 4732.875f) {
                zoom = 14.197398f
            } else if (radius < 4812.9165f) {
                zoom = 14.173298f
            } else if (radius < 4906.376f) {
                zoom = 14.129998f
            } else if (radius < 4959.5845f) {
                zoom = 14.111698f
            } else if (radius < 5802.1904f) {
                zoom = 13.903898f
            } else if (radius < 5992.3853f) {
                zoom = 13.857198f
            } else if (radius < 6325.125f) {
                zoom = 13.707499f
            } else if (radius < 6721.2915f) {
                zoom = 13.691598f
            } else if (radius < 6947.6187f) {
                zoom = 13.443898f
            } else if (radius < 7982.176f) {
                zoom = 13.3787985f
            } else if (radius < 8442.349f) {
                zoom = 13.265799f
            } else if (radius < 9031.742f) {
                zoom = 13.241698f
            } else if (radius < 9342.899f) {
                zoom = 13.216998f
            } else if (radius < 9869.869f) {
                zoom = 13.137898f
            } else if (radius < 9981.475f) {
                zoom = 13.121698f
            } else if (radius < 10206.544f) {
                zoom = 13.089598f
            } else if (radius < 10555.745f) {
                zoom = 13.041098f
            } else if (radius < 11157.402f) {
                zoom = 12.938998f
            } else if (radius < 13126.327f) {
                zoom = 12.691098f
            } else if (radius < 13457.172f) {
                zoom = 12.587698f
            } else if (radius < 14458.173f) {
                zoom = 12.557199f
            } else if (radius < 14956.886f) {
                zoom = 12.538798f
            } else if (radius < 15414.386f) {
                zoom = 12.4953985f
            } else if (radius < 16668.418f) {
                zoom = 12.328798f
            } else if (radius < 17771.082f) {
                zoom = 12.290498f
            } else if (radius < 18847.986f) {
                zoom = 12.205798f
            } else if (radius < 19135.104f) {
                zoom = 12.183998f
            } else if (radius < 19607.326f) {
                zoom = 12.001298f
            } else if (radius < 22778.9f) {
                zoom = 11.932999f
            } else if (radius < 23507.2f) {
                zoom = 11.816498f
            } else if (radius < 25729.803f) {
                zoom = 11.703198f
            } else if (radius < 26721.828f) {
                zoom = 11.658198f
            } else if (radius < 27695.445f) {
                zoom = 11.325798f
            } else if (radius < 35546.63f) {
                zoom = 11.215898f
            } else if (radius < 37494.695f) {
                zoom = 11.161298f
            } else if (radius < 40346.1f) {
                zoom = 11.110498f
            } else if (radius < 40994.22f) {
                zoom = 11.087598f
            } else if (radius < 42689.348f) {
                zoom = 11.029298f
            } else if (radius < 45843.42f) {
                zoom = 10.884898f
            } else if (radius < 47203.418f) {
                zoom = 10.846798f
            } else if (radius < 50678.477f) {
                zoom = 10.782798f
            } else if (radius < 52620.434f) {
                zoom = 10.677998f
            } else if (radius < 55517.066f) {
                zoom = 10.651898f
            } else if (radius < 57547.473f) {
                zoom = 10.600298f
            } else if (radius < 59558.027f) {
                zoom = 10.550998f
            } else if (radius < 60270.883f) {
                zoom = 10.533898f
            } else if (radius < 61775.34f) {
                zoom = 10.498598f
            } else if (radius < 64879.375f) {
                zoom = 10.342198f
            } else if (radius < 68888.37f) {
                zoom = 10.2832985f
            } else if (radius < 72863.55f) {
                zoom = 10.261798f
            } else if (radius < 86640.195f) {
                zoom = 10.0135975f
            } else {
                zoom = 9.953798f
            }
            // Every path through the chain assigns zoom, so it is always set here. Nothing
            // interpolates between bands, so the result jumps at each bound.
            return zoom
        }
    }
}
