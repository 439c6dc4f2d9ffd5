/*
 * Wraps the device's default accelerometer as a sensor listener that its owner switches on and
 * off. The constructor looks up the sensor service and the sensor from the given activity once.
 * startListening registers this object at the normal delay rate, and stopListening removes it from
 * every sensor, so the two calls should be paired with the owner's lifecycle.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class AccelerometerListener implements SensorEventListener {

    private final SensorManager sensorManager;
    private final Sensor accelerometer;

    public AccelerometerListener(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void startListening() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stopListening() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
        final double ax = event.values[0];
        final double ay = -event.values[1];
        final double az = event.values[2];
    }

}
