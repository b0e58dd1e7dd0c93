package pc

// The company chosen in the "request new model" dialog (NavigationHelper.open), shared by its
// spinner listener and its submit listener.
class SelectedCompany {
    var companyName: String = "Select Company"
}
