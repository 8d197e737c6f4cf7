/*
 * Wraps a list of HealthcenterDetailsTwoModel entries under the field PatientinfoDetails. The list
 * starts null, and setPatientinfoDetails stores the caller's list reference directly.
 */
package com.soltarix.app.main.model;

import java.util.List;

public class RootHealthCenterModel {
    public List<HealthcenterDetailsTwoModel> PatientinfoDetails;

    public List<HealthcenterDetailsTwoModel> getPatientinfoDetails() {
        return PatientinfoDetails;
    }

    public void setPatientinfoDetails(List<HealthcenterDetailsTwoModel> patientinfoDetails) {
        PatientinfoDetails = patientinfoDetails;
    }


}
