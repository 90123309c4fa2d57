package com.veldetix.jijia.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.veldetix.jijia.view.GyroscopeImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 陀螺仪: while registered (onResume to onPause of the screen), turning the phone moves the
 * attached GyroscopeImageViews. Rotation about the x and y axes is added up into angles, kept
 * within ±MAX_ANGLE, and handed to the views as progress from -1 to 1.
 */
public class GyroscopeManager implements SensorEventListener {

    private static final float NS2S = 1.0f / 1000000000.0f;
    private static final double MAX_ANGLE = Math.PI / 9;

    private static GyroscopeManager instance;

    private final List<GyroscopeImageView> views = new ArrayList<>();
    private SensorManager sensorManager;
    private long lastTimestamp;
    private double angleX;
    private double angleY;

    public static GyroscopeManager getInstance() {
        if (instance == null) {
            instance = new GyroscopeManager();
        }
        return instance;
    }

    public void register(Context context) {
        if (sensorManager != null) {
            return;
        }
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (sensor == null) {
            sensorManager = null;
            return;
        }
        lastTimestamp = 0;
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
    }

    public void unregister(Context context) {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    /**
     * Called by GyroscopeImageView when it is attached to a window.
     */
    public void addView(GyroscopeImageView view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    public void removeView(GyroscopeImageView view) {
        views.remove(view);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp == 0) {
            lastTimestamp = event.timestamp;
            return;
        }
        float dT = (event.timestamp - lastTimestamp) * NS2S;
        lastTimestamp = event.timestamp;
        angleX = clamp(angleX + event.values[0] * dT);
        angleY = clamp(angleY + event.values[1] * dT);
        // Turning the phone left/right (about y) pans sideways, tilting it (about x) pans up/down.
        float progressX = (float) (angleY / MAX_ANGLE);
        float progressY = (float) (angleX / MAX_ANGLE);
        for (GyroscopeImageView view : views) {
            view.updateProgress(progressX, progressY);
        }
    }

    private static double clamp(double angle) {
        return Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, angle));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
