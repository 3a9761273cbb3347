#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources). Unpacks the AARs that dependency:copy-dependencies put in
# target/aars, puts their classes on the class path, and links their res folders with src/main/res
# into target/resources.ap_ with Debian's aapt. It writes the libraries' R classes, not the app's:
# src/main/java/tortato/shivtandavstotra/R.java is fixed, and res/values/public.xml pins its ids.
set -eu
cd "$(dirname "$0")"
res=(-S src/main/res)
packages=()
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # Robolectric brings these two; they belong to the tests alone.
    out=target/classes
    [[ $aar == */monitor-* || $aar == */espresso-idling-resource-* ]] && out=target/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [[ -f $jar ]] && unzip -qo "$jar" -d "$out"
    done
    if [[ $out == target/classes && -d $dir/res ]]; then
        # aapt 1 rejects the <id name=".."/> shorthand.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p target/generated-sources/r
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ \
    -J target/generated-sources/r -m --custom-package "${packages[0]}" ${extra:+--extra-packages "$extra"}
